/*
 * Hosts a four-tab search screen (instants, posts, people, games) and sends the current query to
 * whichever tab is showing. inflateBinding keeps one binding for the fragment's lifetime and sets
 * bindingCreated when it hands back the saved one; onViewCreated then runs its setup only for a
 * freshly inflated binding. Two events lead into searchCurrentTab: a page change and a text change
 * in edtSearchText. Both read the shared searchText field, which the text watcher keeps in step
 * with the field.
 */
package com.app.clivi.ui.explore

import adapter.ViewPagerAdapter
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.viewpager2.widget.ViewPager2
import com.app.clivi.R
import com.app.clivi.ui.explore.searchexploretabs.TabPeopleListFragment
import com.app.clivi.ui.explore.searchexploretabs.TabSearchGamesFragment
import com.app.clivi.ui.explore.searchexploretabs.TabSearchInstantsFragment
import com.app.clivi.ui.explore.searchexploretabs.TabSearchPostFragment
import com.google.android.material.tabs.TabLayoutMediator
import databinding.FragmentSearchExploreBinding
import explore.SearchExploreBaseFragment

class SearchExploreFragment : SearchExploreBaseFragment() {
    /**
     * Kept across view recreations so that later calls to inflateBinding return the same views
     * instead of inflating new ones.
     */
    private var mSavedBinding: FragmentSearchExploreBinding? = null

    /**
     * Set only in the first-time setup branch of onViewCreated; searchCurrentTab reaches the tab
     * fragments through it.
     */
    private var pagerAdapter: ViewPagerAdapter? = null
    private var bindingCreated = false

    companion object {
        /** The tab the search opens on (instants). */
        const val INITIAL_TAB_INDEX = 0

        /**
         * Maps the pager's current position to the fragment that createFragment gives for it,
         * casts it to that tab's type and passes it searchText; positions 0 to 3 follow the order
         * of the fragments list built in onViewCreated, and any other position does nothing.
         */
        fun searchCurrentTab(searchExploreFragment: SearchExploreFragment) {
            when (searchExploreFragment.binding.vpSearchExplore.currentItem) {
                0 -> {
                    (searchExploreFragment.pagerAdapter?.createFragment(0) as TabSearchInstantsFragment)
                        .search(searchExploreFragment.searchText)
                }
                1 -> {
                    (searchExploreFragment.pagerAdapter?.createFragment(1) as TabSearchPostFragment)
                        .search(searchExploreFragment.searchText)
                }
                2 -> {
                    (searchExploreFragment.pagerAdapter?.createFragment(2) as TabPeopleListFragment)
                        .search(searchExploreFragment.searchText)
                }
                3 -> {
                    (searchExploreFragment.pagerAdapter?.createFragment(3) as TabSearchGamesFragment)
                        .search(searchExploreFragment.searchText)
                }
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSearchExploreBinding {
        // Computed before the binding is created, so it is true only when an earlier inflation is
        // being reused, and onViewCreated then skips its setup.
        bindingCreated = mSavedBinding != null
        if (mSavedBinding != null) {
            return mSavedBinding!!
        }
        mSavedBinding = FragmentSearchExploreBinding.inflate(
            inflater,
            container,
            false
        )
        return mSavedBinding!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the flag for a new fragment instance; inflateBinding sets it again on each
        // inflation.
        bindingCreated = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A reused binding already has its tabs, pager and listeners set up
        if (!bindingCreated) {
            val tabs = ArrayList<String>().apply {
                add(getString(R.string.lbl_instants))
                add(getString(R.string.lbl_clip_post))
                add(getString(R.string.lbl_people))
                add(getString(R.string.lbl_games))
            }
            val fragments = arrayListOf(
                TabSearchInstantsFragment(),
                TabSearchPostFragment(),
                TabPeopleListFragment(),
                TabSearchGamesFragment()
            )

            pagerAdapter = ViewPagerAdapter(
                requireActivity(),
                fragments
            )

            binding.vpSearchExplore.adapter = pagerAdapter
            // With the limit equal to the tab count (4), all four pages stay alive while others
            // are shown.
            binding.vpSearchExplore.offscreenPageLimit = fragments.size
            binding.vpSearchExplore.isSaveEnabled = false
            // Swiping is off, so pages change only through the tab strip or code, and each change
            // still goes through the page callback below.
            binding.vpSearchExplore.isUserInputEnabled = false

            TabLayoutMediator(
                binding.tabsSearchOptions,
                binding.vpSearchExplore
            ) { tab, position ->
                tab.text = tabs[position]
            }.attach()
            // Each page selection re-runs the current query on the newly shown tab.
            binding.vpSearchExplore.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    searchCurrentTab(this@SearchExploreFragment)
                }
            })

            binding.vpSearchExplore.currentItem = 0

            binding.edtSearch.requestFocus()

            val inputMethodManager =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Forces the soft keyboard up for the focused search field.
            inputMethodManager.toggleSoftInput(
                InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY
            )

            // An absent argument or bundle gives an empty query.
            searchText = arguments?.getString("search_key") ?: ""

            // The text watcher is attached only further down, so this prefill does not start a
            // search by itself.
            binding.edtSearchText.setText(searchText)

            binding.ivSearchBack.setOnClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }

            binding.edtSearch.setEndIconOnClickListener {
                // Clearing the text fires afterTextChanged, so an empty-query search runs on the
                // current tab before the back navigation.
                binding.edtSearchText.setText("")
                activity?.onBackPressedDispatcher?.onBackPressed()
            }

            binding.edtSearchText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(cs: CharSequence?, s: Int, e: Int, a: Int) {
                }

                override fun onTextChanged(cs: CharSequence?, s: Int, e: Int, a: Int) {
                }

                override fun afterTextChanged(et: Editable?) {
                    // Every edit, including a clear, updates the shared query before the current
                    // tab is searched.
                    searchText = et.toString()
                    searchCurrentTab(this@SearchExploreFragment)
                }
            })
        }
    }

    override fun setupObservers() {}

    override fun setupListeners() {}

    override fun setupViews() {}

    /**
     * Shared query read by searchCurrentTab; it starts empty and is replaced in onViewCreated and
     * by each edit.
     */
    private var searchText = ""
}
