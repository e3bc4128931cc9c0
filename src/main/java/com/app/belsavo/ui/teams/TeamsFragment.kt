/*
 * Hosts a two-page pager of team lists (my teams and e-teams) linked to a fixed tab row. Because
 * getViewBinding hands back the same cached binding, setupTabs builds the pager only when it has
 * no adapter yet. On later calls it instead refreshes whichever page is showing. Pages are found
 * in the activity's fragment manager by the tag "f" plus the item id, which is the tag
 * FragmentStateAdapter gives its fragments. A page-change callback, registered once,
 * re-initialises the e-team page whenever it is selected.
 */
package com.app.clivi.ui.teams

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import base.BaseTabFragment
import com.app.clivi.R
import com.google.android.material.tabs.TabLayout.GRAVITY_FILL
import com.google.android.material.tabs.TabLayout.MODE_FIXED
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentTeamsBinding
import app.team.ETeamsFragment
import app.ui.myteams.MyTeamsFragment
import app.onboarding2.CallbackAdapter

@AndroidEntryPoint
class TeamsFragment : BaseTabFragment<FragmentTeamsBinding>() {

    // Reused across view recreation so the pager keeps its adapter.
    private var teamsBinding: FragmentTeamsBinding? = null

    // The page-change callback stays on the reused pager, so it is registered only once.
    private var pageCallbackRegistered = false

    override fun setupTabs() {
        // A null adapter means this binding was just inflated. A reused binding keeps its adapter,
        // so this branch runs once per inflated view.
        if (binding.vpTeaams.adapter == null) {
            val tabTitles = ArrayList<String>().apply {
                add(getString(R.string.lbl_title_my_teams))
                add(getString(R.string.lbl_title_e_team))
            }
            with(binding) {
                tabTeams.tabMode = MODE_FIXED
                tabTeams.tabGravity = GRAVITY_FILL
                // The adapter is built on the activity, so its page fragments live in the
                // activity's fragment manager, which is where the tag lookups below search.
                vpTeaams.adapter = TeamsPagerAdapter(requireActivity())
                vpTeaams.offscreenPageLimit = 1
                vpTeaams.isSaveEnabled = false
                // Swiping is off, so pages change only by tapping a tab.
                vpTeaams.isUserInputEnabled = false
                TabLayoutMediator(tabTeams, vpTeaams, CallbackAdapter(1, tabTitles)).attach()
            }
        } else {
            // Since getItemId returns the position, the page at position 1 carries the tag "f1".
            val fragment = requireActivity().supportFragmentManager.findFragmentByTag("f" + binding.vpTeaams.currentItem)
            when {
                // For example, coming back while the first tab shows reloads my teams with
                // isSearch = true. Coming back on the second tab re-runs the e-team fragment's
                // initViews. If the lookup finds no fragment of the expected type, nothing is
                // refreshed.
                binding.vpTeaams.currentItem == 0 && fragment != null && fragment is MyTeamsFragment -> {
                    fragment.viewModel.loadMyTeams(isSearch = true)
                }

                binding.vpTeaams.currentItem == 1 && fragment != null && fragment is ETeamsFragment -> {
                    fragment.initViews()
                }
            }
        }
        // The callback is registered once, since a reused view keeps the callback it already has.
        if (!pageCallbackRegistered) {
        pageCallbackRegistered = true
        binding.vpTeaams.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Reads the pager's currentItem rather than the position argument. Both name the
                // newly selected page during onPageSelected.
                val fragment = requireActivity().supportFragmentManager.findFragmentByTag("f" + binding.vpTeaams.currentItem)

                // Only the e-team page is refreshed on selection. Selecting my teams does not
                // reload it.
                if (binding.vpTeaams.currentItem == 1 && fragment != null && fragment is ETeamsFragment) {
                    fragment.initViews()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
            ) {

            }
        }
        )
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentTeamsBinding {
        // Returns the cached binding when one exists. This is what lets the adapter check in
        // setupTabs tell a first setup from a return.
        return teamsBinding ?: FragmentTeamsBinding.inflate(inflater, group, false).also { teamsBinding = it }
    }

    internal class TeamsPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

        override fun getItemCount(): Int = 2

        /**
         * Item ids equal positions, so every page has a stable id and a predictable fragment tag.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> MyTeamsFragment()
                1 -> ETeamsFragment()
                else -> MyTeamsFragment()
            }

        }

    }

    override fun setupClickListeners() {

    }

    override fun observeViewModel() {
    }

}
