/*
 * Shows an invite button whose debounced tap asks the settings view model for a referral code.
 * That code's LiveData is observed through a ReferralObserver tied to this fragment, so the tap
 * and the observer together deliver the code. The binding is inflated fresh on each call to
 * getViewBinding.
 */
package com.app.clivi.ui.profile.settings.shareandearn

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.app.clivi.R
import com.app.clivi.ui.profile.settings.SettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentShareAndEarnBinding
import app.live.DebouncedClickListener
import referral.BaseFragment
import referral.ReferralObserver
import images.ImageLoader

@AndroidEntryPoint
class ShareAndEarnFragment : BaseFragment<FragmentShareAndEarnBinding>() {


    /**
     * viewModels() without an owner scopes this SettingsViewModel to this fragment, not to the
     * activity or to other settings screens.
     */
    private val viewModel by viewModels<SettingsViewModel>()

    private val clickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(view: View) {
            // Only btnInvite is handled, so any other view given this listener is ignored.
            when (view.id) {

                R.id.btnInvite -> {
                      viewModel.onReferralCode()
                }

            }
        }
    }

    override fun setupClickListeners() {
        with(binding)
        {
            btnInvite.setOnClickListener(clickListener)
        }

    }

    override fun observeViewModel() {
        viewModel.referralCode.observe(this, ReferralObserver(this))

    }

    override fun setupTabs() {
        // Apart from this image loader setup, this screen has no tabs of its own to set up.
        ImageLoader.with(this)
    }

    override fun getViewBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentShareAndEarnBinding {
        return FragmentShareAndEarnBinding.inflate(inflater, group, false)
    }
}
