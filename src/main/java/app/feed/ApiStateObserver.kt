/*
 * Observes a super-comment result through handleViewState, passing the fragment's pending ids or
 * an empty list. On success it reloads wallet data in the host activity. It then shows and plays
 * the activity's animation, attaches SuperCommentAnimationListener, and shows a success snackbar.
 * The fragment's activity must be a HomeActivity, or each cast throws.
 */
package app.feed

import android.view.View
import androidx.lifecycle.Observer
import app.viewstate.handleViewState
import app.viewstate.showSnackbar
import com.app.clivi.R
import network.ApiResult
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.home.HomeActivity

/**
 * Api state observer.
 */
internal class ApiStateObserver<T>(fragment: BaseFeedFragment<*>) : Observer<T> {
    private val fragment = fragment
    override fun onChanged(apiState: T) {
        apiState?.let {
            it as ApiResult<BaseResponse<*>>
            handleViewState(
                it,
                fragment.getRootView(),
                fragment.pendingIds ?: emptyList(),
                action = {
                    (fragment.activity as HomeActivity).viewModelLazy.value.loadWalletData()
                    (fragment.activity as HomeActivity).binding.laAnimate.setVisibility(View.VISIBLE)
                    (fragment.activity as HomeActivity).binding.laAnimate.playAnimation()
                    (fragment.activity as HomeActivity).binding.laAnimate.addAnimatorListener(SuperCommentAnimationListener(fragment.activity as HomeActivity))
                    showSnackbar(fragment.activity as HomeActivity,(fragment.activity as HomeActivity).binding?.rootHomeView,(fragment.activity as HomeActivity).getString(R.string.msg_super_comment_success))
                }
            )
        }
    }
}
