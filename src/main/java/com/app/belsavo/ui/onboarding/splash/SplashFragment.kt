/*
 * Plays a slide-up animation on an image and, three seconds after each resume, navigates to the
 * walkthrough screen with the back stack cleared. The delayed navigation is posted in onResume and
 * removed in onPause, so leaving early restarts the full wait on return.
 */
package com.app.clivi.ui.onboarding.splash

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import app.binding.ImageLayoutBinding
import app.onboarding2.HiltSplashFragment
import com.app.clivi.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashFragment : HiltSplashFragment<ImageLayoutBinding>() {


    override fun observeViewModel() {}
    override fun setListeners() {}

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = ImageLayoutBinding.inflate(inflater, container, false)
    companion object {
        const val START_INDEX = 0
    }

    override fun initView() {
        val slideUp = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_up)
        binding!!.image.startAnimation(slideUp)

    }

    /**
     * The handler uses the looper of the thread that creates the fragment. If that thread has
     * none, the handler is null and the timed navigation never fires.
     */
    private val handler = Looper.myLooper()?.let { Handler(it) }
    private val hideSplashRunnable = Runnable {
        customNavigationController.navigateTo(BelsavoScreen.WALKTHROUGH, NavFlow.CLEAR)
    }

    override fun onPause() {
        super.onPause()
        handler?.removeCallbacks(hideSplashRunnable)
    }

    override fun onResume() {
        super.onResume()
        handler?.postDelayed(hideSplashRunnable, 3000)
    }
}
