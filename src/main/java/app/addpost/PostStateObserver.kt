/*
 * Handles the result of the add-post request. Each non-null value is cast to ApiResult and passed
 * to MiscUtils.handleViewState together with the screen's root view. When the request succeeds,
 * the code either moves on to the share screen or shows the server's message.
 */
package app.addpost

import androidx.lifecycle.Observer
import app.belsavo.viewstate.AppNavigator
import app.belsavo.viewstate.MessageUtils
import app.belsavo.viewstate.MiscUtils
import network.ApiResult
import com.app.clivi.R
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.home.addpost.AddPostFragment

class PostStateObserver(private val fragment: AddPostFragment) :
    Observer<Any?> {

    override fun onChanged(it: Any?) {

        it?.let {
            MiscUtils.handleViewState(
                it as ApiResult<*>?,
                AddPostFragment.getBinding(fragment).rootAddPost,
                progressBar = null,
                handleApiSuccess = { response: BaseResponse<*>? ->

                    val isSuccess = response?.status == 1
                    if (isSuccess) {
                        // Only status 1 counts as success, and only then does the screen move on.
                        // The selected media path travels in the bundle under shareImagePath.
                        AppNavigator.navigate(
                            fragment, R.id.action_addpost_to_shatePostFragment,
                            bundle = { putString("shareImagePath", fragment.selectedMediaPath) }
                        )
                    } else {
                        // Any other status, or a null response, shows response?.message in a
                        // snackbar. That message may itself be null.
                        MessageUtils.showFragmentSnackbar(
                            fragment,
                            AddPostFragment.getBinding(fragment).rootAddPost,
                            response?.message
                        )
                    }
                }
            )

        }

    }

}
