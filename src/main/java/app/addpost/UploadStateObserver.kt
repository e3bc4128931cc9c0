/*
 * Starts post creation once a media upload finishes. A successful upload result with status 1
 * stores the returned file name on the fragment. The code then builds an AddPostRequest from
 * fragment fields and two trimmed text inputs, and marks postResult as Loading. Finally it calls
 * addPost in the view model's scope and sets that call's result on postResult.
 */
package app.addpost

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import network.ApiResult
import app.belsavo.viewstate.MiscUtils
import edittext.getTrimmedText
import com.app.clivi.data.models.request.home.AddPostRequest
import com.app.clivi.data.models.request.home.PromoteRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.home.UploadFileResponse
import com.app.clivi.ui.home.addpost.AddPostFragment
import kotlinx.coroutines.launch

class UploadStateObserver(private val fragment: AddPostFragment) :
    Observer<Any?> {

    override fun onChanged(it: Any?) {

        it?.let {
            MiscUtils.handleViewState(
                it as ApiResult<*>?,
                AddPostFragment.getBinding(fragment).rootAddPost,
                progressBar = null,
                handleApiSuccess = { response: BaseResponse<UploadFileResponse>? ->
                    if (response?.status == 1) {

                        // The !! throws if a status-1 response has no data or no file name.
                        fragment.mediaUrl = response.data?.fileName!!
                        // thumbnailPath takes the trimmed text of edtGameDescription and becomes
                        // the request's first argument.
                        fragment.thumbnailPath = getTrimmedText(AddPostFragment.getBinding(fragment).edtGameDescription)

                        // Promotion is attached only when a coin amount is chosen. For example,
                        // selectedGgCoins 0 gives promote = null, while 50 gives
                        // PromoteRequest(50, selectedMinutes). isHighlight is true only when
                        // teamId is neither null nor blank.
                        val request = AddPostRequest(
                            fragment.thumbnailPath,
                            fragment.selectedGameId,
                            fragment.superPostChecked,
                            fragment.mediaUrl,
                            promote = if (fragment.selectedGgCoins != 0) PromoteRequest(
                                fragment.selectedGgCoins,
                                fragment.selectedMinutes
                            ) else null,
                            fragment.mediaType,
                            getTrimmedText(AddPostFragment.getBinding(fragment).edtTitle),
                            fragment.teamId, fragment.teamOwnerId,
                            isHighlight = !fragment.teamId.isNullOrBlank()
                        )

                        // Loading is set before launching, so observers see the pending state
                        // while addPost runs.
                        fragment.viewModel.postResult.setValue(ApiResult.Loading())

                        // The launch returns at once. viewModelScope cancels the call if the view
                        // model is cleared before addPost returns.
                        fragment.viewModel.viewModelScope.launch {
                            val result =
                                fragment.viewModel.api.addPost(request)
                            fragment.viewModel.postResult.setValue(result)
                        }
                    }
                }
            )

        }

    }

}
