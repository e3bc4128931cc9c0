/*
 * Runs an onboarding walkthrough made of a ViewPager of intro pages, a dots indicator and a
 * progress bar, all driven by a Next button and a Skip link. Both buttons share one debounced
 * listener, which raises pageIndex and then sets the header, description, pager item and animated
 * progress for that index. Reaching index 3, or tapping Skip, navigates to sign-in and launches a
 * coroutine that calls preferences.updateWalkThroughStatus. setupViewPager also uses reflection to
 * give the pager a scroller with a fixed scroll duration.
 */
package com.app.clivi.ui.onboarding.walkthrough

import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Scroller
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import binding.FragmentWalkthroughBinding
import app.belsavo.viewstate.AppNavigator
import app.live.DebouncedClickListener
import app.walkthrough.ConsumeTouchListener
import app.walkthrough.HiltBindingFragment
import app.walkthrough.WalkthroughPagerAdapter
import com.app.clivi.R
import kotlinx.coroutines.launch

class WalkthroughFragment : HiltBindingFragment<FragmentWalkthroughBinding>() {

    /**
     * Holds the page shown now. The Next handler raises it before choosing a branch, so the first
     * click moves from 0 to 1.
     */
    private var pageIndex: Int = START_INDEX

    /**
     * Both views share one listener instance, which tells them apart by view id.
     */
    override fun setListeners() {
        binding.btnNext.setOnClickListener(singleClickListner)
        binding.tvSkip.setOnClickListener(singleClickListner)
    }

    override fun setupViewPager() {
        val adapter = WalkthroughPagerAdapter(requireActivity())
        binding.vpWalkthrough.adapter = adapter
        binding.dotsIndicatorView.setViewPager(binding.vpWalkthrough)
        // Touch events on the pager go to ConsumeTouchListener, so button clicks set the page
        // through currentItem.
        binding.vpWalkthrough.setOnTouchListener(ConsumeTouchListener())

        //Workaround to set scroller duration
        try {
            val viewpager = ViewPager::class.java
            // Looks up a declared ViewPager field by the name given here. If that field is missing
            // or cannot be set, the catch blocks below swallow the error and the pager keeps its
            // own scroll timing.
            val scroller = viewpager.getDeclaredField("H")
            scroller.isAccessible = true

            val mDurationScroller = FixedDurationScroller(binding.vpWalkthrough.context)

            // Writes the new scroller into that field on this pager instance, so the two-second
            // duration applies only to vpWalkthrough.
            scroller[binding.vpWalkthrough] = mDurationScroller
        } catch (e: NoSuchFieldException) {
        } catch (e: IllegalArgumentException) {
        } catch (e: IllegalAccessException) {
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWalkthroughBinding =
        FragmentWalkthroughBinding.inflate(inflater, container, false)

    override fun setupObservers() {
    }

    private fun animateProgress(
        startProgress: Int,
        endProgress: Int
    ) {
        // Animates the bar's "progress" property by name. For example, from 35 to 70 the bar
        // counts up over 750 ms.
        ObjectAnimator.ofInt(binding.progressBar, "progress", startProgress, endProgress).apply {
            duration = 750
            start()
        }
    }

    companion object {
        const val START_INDEX = 0
    }

    private val singleClickListner = object : DebouncedClickListener() {
        override fun onSingleClick(v: View) {
            when (v.id) {
                R.id.btnNext -> {
                    // The index rises before the when, so each click picks the branch for the next
                    // page. For example, with pageIndex at 1, a click sets 2, shows the intro3
                    // texts, selects item 2 and animates the bar from 70 to 100.
                    pageIndex++
                    when (pageIndex) {
                        START_INDEX -> {
                            binding.tvWalkthroughLabel.text = getString(R.string.intro1_header)
                            binding.tvWalkthroughDescription.text =
                                getString(R.string.intro1_description)
                            binding.progressBar.progress = 35
                            binding.vpWalkthrough.currentItem = 0
                            animateProgress(START_INDEX, START_INDEX)
                        }

                        1 -> {
                            binding.tvWalkthroughLabel.text = getString(R.string.intro2_header)
                            binding.tvWalkthroughDescription.text =
                                getString(R.string.intro2_description)
                            binding.progressBar.progress = 70
                            binding.vpWalkthrough.currentItem = 1
                            animateProgress(35, 70)
                        }

                        2 -> {
                            binding.tvWalkthroughLabel.text = getString(R.string.intro3_header)
                            binding.tvWalkthroughDescription.text =
                                getString(R.string.intro3_description)
                            binding.progressBar.progress = 100
                            binding.vpWalkthrough.currentItem = 2
                            animateProgress(70, 100)
                        }

                        // The fourth click runs this branch. The navigation and the preferences
                        // write both happen here, and neither waits on the other.
                        3 -> {
                            //end the walkthrough
                            AppNavigator.navigate(
                                this@WalkthroughFragment,
                                R.id.action_intro_to_signInfragment
                            )
                            // Tied to the fragment's lifecycleScope, so the write is cancelled if
                            // that lifecycle is destroyed.
                            this@WalkthroughFragment.lifecycleScope.launch {
                                preferences.updateWalkThroughStatus()
                            }
                        }
                    }
                }

                // Leaves the walkthrough from any page and calls the same status update as the
                // final Next.
                R.id.tvSkip -> {
                    //Skip the rest of walkthrough
                    AppNavigator.navigate(this@WalkthroughFragment, R.id.action_intro_to_signInfragment)
                    this@WalkthroughFragment.lifecycleScope.launch {
                        preferences.updateWalkThroughStatus()

                    }
                }
            }
        }
    }

    /**
     * Ignores any duration a caller passes. Both startScroll overloads always use mScrollDuration,
     * so every page change takes 2000 ms.
     */
    class FixedDurationScroller : Scroller {
        private val mScrollDuration = 2000 // 2 seconds

        constructor(context: Context) : super(context)

        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            super.startScroll(startX, startY, dx, dy, mScrollDuration)
        }

        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
            super.startScroll(startX, startY, dx, dy, mScrollDuration)
        }
    }

}
