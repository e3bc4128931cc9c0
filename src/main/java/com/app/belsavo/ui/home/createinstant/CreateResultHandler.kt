/*
 * Handles the create-instant response: it shows any server message, and on status 1 clears the
 * shared URL, stops the countdown, releases the player and leaves the screen.
 */
package com.app.clivi.ui.home.createinstant

import com.app.clivi.data.models.response.BaseResponse
import app.belsavo.viewstate.MessageUtils

class CreateResultHandler(
    private val fragment: CreateInstantFragment
) : (BaseResponse<Any>?) -> Unit {

    override fun invoke(response: BaseResponse<Any>?) {
        val binding = CreateInstantFragment.getBinding(fragment)
        response?.message?.let { MessageUtils.showFragmentSnackbar(fragment, binding.rootCreateInstant, it) }
        // Any other status, or a null response, leaves the screen open.
        when (response?.status) {
            1 -> {
                fragment.homeViewModel.shareUrl.value = ""
                fragment.countDownTimer?.cancel()
                // Nulled after cancelling so the timer is not cancelled twice.
                fragment.countDownTimer = null
                fragment.player?.release()
                fragment.requireActivity().onBackPressed()
            }
        }
    }
}
