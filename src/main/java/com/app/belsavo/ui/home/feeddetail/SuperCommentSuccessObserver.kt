/*
 * Reacts to a successful super comment by reloading the comments with loading shown, refreshing
 * wallet data through the host activity, playing the laAnimate animation and showing the success
 * string. The response is never read, so any value, null included, triggers the same steps.
 */
package com.app.clivi.ui.home.feeddetail

import android.view.View
import app.belsavo.viewstate.MessageUtils
import com.app.clivi.R
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.home.HomeActivity

class SuperCommentSuccessObserver(
    private val fragment: FeedDetailsFragment,
) : (BaseResponse<*>?) -> Unit {
    override fun invoke(response: BaseResponse<*>?) {

        fragment.run {
            fragment.feedAdapter.clear()
            commentsViewModel.loadComments(
                feedId,
                showLoading = true
            )
            (activity as HomeActivity).run { viewModelLazy.value.loadWalletData() }
            binding.laAnimate.visibility = View.VISIBLE
            binding.laAnimate.playAnimation()
            binding.laAnimate.addAnimatorListener(ImageViewer(fragment))
            MessageUtils.showFragmentSnackbar(
                fragment,
                binding.rootFeedDetails,
                getString(R.string.msg_super_comment_success)

            )
        }
    }
}
