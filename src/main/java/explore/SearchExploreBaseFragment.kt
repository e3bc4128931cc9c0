package explore

import app.explore.HiltSearchExploreBaseFragment
import databinding.FragmentSearchExploreBinding

/** The Hilt base of the search explore screen, under the name the screen gives it. */
typealias SearchExploreBaseFragment = HiltSearchExploreBaseFragment<FragmentSearchExploreBinding>
