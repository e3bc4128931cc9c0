/*
 * Dialog listener whose cancel callback flips the viewed user's block state, sending the inverted
 * flag through the fragment's view model and mirroring it on the cached profile.
 */
package com.app.clivi.ui.profile

import com.app.clivi.data.models.request.general.FollowUnFollowRequest
import app.dialog.BelsavoAlertDialog

class BlockUserClickListener(private val fragment: MyProfileFragment) : BelsavoAlertDialog.BelsavoAlertListener {
    override fun onConfirm() {

    }

    override fun onCancel() {
        fragment.apply {
            val viewModel = this.generalViewModel
            // A missing profile or flag counts as unblocked, so the request then asks to block.
            viewModel.blockUnBlock(FollowUnFollowRequest("user", userId, isBlock = !(userResponse?.isBlock == true)))
            userResponse?.isBlock = !(userResponse?.isBlock == true)
        }
    }

    override fun onInput(text: String) {
    }
}
