/*
 * Routes observed results to screen-specific handling chosen by kind: 0 for folder details, 1 for
 * the post folder list, 2 for streaming settings, 3 for toggle state, 4 for the attachment
 * gallery, and any other value for a message input's members. Each branch casts target and result
 * to the types it expects, so the kind given at construction must match the target's type or the
 * cast throws ClassCastException. Branches 0 and 2 pass an ApiResult to handleViewState with a
 * response handler, and the other branches update the target directly.
 */
package app.ui.inject

import androidx.lifecycle.Observer
import app.belsavo.viewstate.ApiResult
import app.belsavo.viewstate.MiscUtils
import app.dialog.DialogClickListener
import app.dialog.ViewClickListener
import app.profile.detailtabs.TabProfilePostFragment
import app.toggle.ToggleFunction
import app.toggle.ToggleViewModel
import com.app.clivi.R
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.profile.PostFolderData
import com.app.clivi.ui.profile.FolderDetailsListFragment
import com.app.clivi.ui.profile.settings.streaming.StreamingFragment
import io.getstream.chat.android.client.models.Member
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.ui.gallery.AttachmentGalleryActivity
import io.getstream.chat.android.ui.message.input.MessageInputView

/**
 * Observer shared by several screens; [kind] selects which screen's handling runs
 * against [target].
 */
class ResultDispatcher(val kind: Int, val target: Any) : Observer<Any?> {
    override fun onChanged(result: Any?) {
        when (kind) {
            2 -> {
                // Streaming results go to handleViewState with the streaming root view and a
                // StreamingResponseHandler for this fragment as the handler.
                val self = this.target as StreamingFragment
                result as ApiResult<*>
                MiscUtils.handleViewState(
                    result,
                    self.binding!!.rootStreaming,
                    null,
                    StreamingResponseHandler(self)
                )
            }
            1 -> {
                val self = this.target as TabProfilePostFragment
                // The adapter is cleared before the new folders are added, so the list is replaced
                // rather than appended to.
                self.folderAdapter?.clear()
                self.folderAdapter?.addAll(result as ArrayList<PostFolderData>)
                // folderList is read back from the adapter's items after the refill, so it
                // reflects the new folders.
                self.folderList = self.folderAdapter!!.items
                self.folderAdapter?.notifyDataSetChanged()
            }

            3 -> {
                val self = this.target as ToggleViewModel
                val value = result as Boolean
                // Applies ToggleFunction for the new Boolean to the current state, starting from
                // ToggleState(false, false) when no state has been set yet, and stores the result
                // back.
                self.state.value =
                    ToggleFunction(value).invoke(
                        self.state.value ?: ToggleViewModel.ToggleState(false, false)
                    )
            }

            4 -> {
                val self = this.target as AttachmentGalleryActivity
                val result = result as List<GalleryItem>
                val adapter: AttachmentGalleryAdapter?
                if (result.isEmpty()) {
                    // With no items there is nothing to show, so the screen goes back and returns
                    // before any adapter or listener is set up.
                    self.onBackPressed()
                    return
                } else {
                    self.d0 = result
                    val attachmentUrls = mutableListOf<String>()
                    for (item in result) {
                        // Every item must yield an image URL, because a null from imageUrl throws
                        // at the !!.
                        attachmentUrls.add(imageUrl(item.attachment)!!)
                    }
                    val directionHandler = GalleryCallback(self)
                    adapter = AttachmentGalleryAdapter(
                        self,
                        attachmentUrls,
                        directionHandler
                    )
                    self.b0 = adapter
                    self.binding.g.adapter = adapter
                    // Opens at the page held in Z without a scroll animation, so Z must already
                    // hold a value.
                    self.binding.g.setCurrentItem(
                        self.Z.value!!,
                        false
                    )
                    self.binding.i.setOnClickListener(ViewClickListener(4, self))
                    self.binding.b.setOnClickListener(DialogClickListener(5, self))
                    // A failure while reading the options style is logged and not rethrown, so the
                    // page listener and the remaining setup below still run.
                    try {
                        val style = self.createStreamThemeWrapper()
                            .obtainStyledAttributes(
                                null,
                                GalleryStyleables.OPTIONS,
                                R.attr.streamUiAttachmentGalleryOptionsStyle,
                                R.style.StreamUi_AttachmentGallery_Options
                            )
                        StreamUiAttachmentGalleryOptionsStyle(self, style).also {
                            self.V = it.c
                            self.W = it.e
                            self.X = it.g
                            self.Y = it.i
                        }
                        // The TypedArray is released once its values have been copied out by
                        // StreamUiAttachmentGalleryOptionsStyle.
                        style.recycle()
                    } catch (e: Exception) {
                        val logger = self.U
                        if (logger.A.a(ERROR, logger.y)) {
                            logger.z.a(
                                ERROR,
                                logger.y,
                                "Failed to obtain style attribute for the options menu",
                                e
                            )
                        }
                    }
                    self.binding.g.registerOnPageChangeCallback(AttachmentPageListener(self))
                    self.t(self.Z.value!!)
                    return
                }
            }
            0 -> {
                val self = target as FolderDetailsListFragment
                result as ApiResult<BaseResponse<*>>
                // Folder-detail results go to handleViewState with the folder root view and
                // FolderDetailsResponseHandler as the handler.
                MiscUtils.handleViewState(
                    result,
                    self.binding!!.rootFolderDetail,
                    null,
                    FolderDetailsResponseHandler(self)
                )
            }

            else -> {
                // Any kind not matched above lands here, so an unexpected kind is treated as a
                // member list for a MessageInputView.e target.
                val self = target as MessageInputView.e
                result as List<Member>
                val users = mutableListOf<User>()
                // Only each member's user is kept, in the same order as the members.
                for (member in result) {
                    users.add(member.user)
                }
                // The new user list replaces a rather than being merged with it.
                self.a = users
            }
        }
    }
}
