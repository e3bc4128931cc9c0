/*
 * Shows the payment success layout with a single button, wired to a debounced listener that
 * triggers the activity's back navigation when the clicked view's id is btnBack.
 */
package com.app.clivi.ui.home.emojistore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ButtonLayoutBinding
import app.live.DebouncedClickListener
import app.media.BaseFragment
import com.app.clivi.R

class EmojiPaymentSuccessFragment : BaseFragment<ButtonLayoutBinding>() {


    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ButtonLayoutBinding =
        ButtonLayoutBinding.inflate(inflater, container, false)


    override fun initView() {
    }

    override fun initObserver() {
    }

    override fun initData() {
        // The listener is attached here because initView and initObserver do nothing for this
        // screen.
        binding.button.setOnClickListener(backClickListener)
    }

    /**
     * Any click whose view id is not btnBack falls through the when and is ignored.
     */
    val backClickListener = object : DebouncedClickListener() {
        override fun onSingleClick(view: View) {
            when (view.id) {
                R.id.btnBack -> {
                    requireActivity().onBackPressed()
                }
            }
        }
    }
}
