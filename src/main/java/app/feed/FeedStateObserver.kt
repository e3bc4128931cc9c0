/*
 * Handles each non-null feed request result by passing it to handleViewState with the fragment's
 * root view, its pending ids (an empty list when null) and a success callback. On success, the
 * callback may open a SuperCommentFragment. It then sets isNewPost, shows the response message in
 * a snackbar and resets pageSize to 0.
 */
package app.feed

import androidx.lifecycle.Observer
import network.ApiResult
import app.belsavo.viewstate.handleViewState
import app.belsavo.viewstate.showFragmentSnackbar
import app.feed.viewmodel.FeedViewModel
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.home.support.SuperCommentFragment

internal class FeedStateObserver<T>(private val fragment: BaseFeedFragment<FeedViewModel>) :
    Observer<T> {

    override fun onChanged(state: T) {
        state?.let {
            (state as ApiResult<BaseResponse<*>>).run {
                handleViewState(this, fragment.rootView, fragment.pendingIds ?: emptyList(), {
                    // The flag is read before it is set to true below, so only a success while
                    // isNewPost is false skips the picker, and every later success opens it.
                    if(fragment.isNewPost){
                        SuperCommentFragment().apply {
                            show(fragment.parentFragmentManager, "Color Chat")
                            // The picker's selection goes to a SuperCommentSelectListener built
                            // with this fragment and the value 2.
                            colorSaveCallback = SuperCommentSelectListener(fragment, 2)
                        }
                    }
                    fragment.isNewPost = true
                    fragment.showFragmentSnackbar(fragment.rootView, it?.message!!)
                    fragment.pageSize = 0
                })
            }
        }
    }
}
