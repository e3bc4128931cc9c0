package adapter

/** The pager adapter over fragments made earlier, under the name the search explore screen imports. */
typealias ViewPagerAdapter = u7.FragmentListAdapter
