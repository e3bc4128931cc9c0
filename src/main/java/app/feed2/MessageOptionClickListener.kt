/*
 * Handles clicks for several unrelated views, chosen by an integer kind. For each kind, `owner`
 * and `data` are cast to the types that kind expects. Kinds 0 to 3 forward a feed post delete, an
 * author link, a news item click or a message selection to the matching listener. Any other kind
 * handles a chosen message option. It unwraps callback wrappers from the options view down to the
 * message list view, branches on the type of the action, and then closes the options. Delete and
 * flag show a confirmation dialog when the list view state allows them, and mute picks its branch
 * from the client's current mutes.
 */
package app.feed2

import android.content.ClipData
import android.content.ClipboardManager
import app.feed.MultiCallback
import app.feed.detail.ConfirmDialogListener
import app.messaging.ChatClient
import app.messaging.CopyAction
import app.messaging.CustomAction
import app.messaging.DeleteAction
import app.messaging.DeleteConfirmListener
import app.messaging.DialogCancelListener
import app.messaging.DialogDismissListener
import app.messaging.FlagAction
import app.messaging.FlagConfirmClickListener
import app.messaging.FlagConfirmListener
import app.messaging.MessageItem
import app.messaging.MessageItemViewHolder
import app.messaging.MessageListTarget
import app.messaging.MessageOption
import app.messaging.MessageOptionsHandler
import app.messaging.MuteAction
import app.messaging.MuteStateStore
import app.messaging.PinAction
import app.messaging.ReactionAction
import app.messaging.ReplyAction
import app.messaging.ResendAction
import app.messaging.ThreadReplyAction
import app.messaging.UserSelectionProvider
import app.team.adapters.NewsListAdapter
import app.teams.TeamDetailsScrollListener
import app.ui.callbacks.MultiTargetCallback
import com.app.clivi.R
import com.app.clivi.data.models.response.home.FeedListData
import io.getstream.chat.android.ui.message.list.MessageListView
import io.getstream.chat.android.ui.message.list.options.message.internal.MessageOptionsView

/**
 * `owner` and `data` must be the types the chosen kind casts them to. A mismatched pair makes the
 * cast throw `ClassCastException` at click time.
 */
class MessageOptionClickListener(
    val kind: Int,
    val owner: Any?,
    val data: Any?
) : android.view.View.OnClickListener {

    override fun onClick(view: android.view.View?) {
        when (kind) {
            0 -> {
                val holder = owner as FeedViewHolder2
                val post = data as FeedListData
                holder.listener?.onFeedDeleteAction(post)
            }
            1 -> {
                // Both the post and its author id must be present; otherwise the `!!` throws
                // before the listener is reached.
                val holder = owner as FeedItemHolder
                val post = data as FeedListData?
                holder.listener?.onLinkAction(post?.userId?._id!!)
            }
            2 -> {
                val adapter = owner as NewsListAdapter
                val holder = data as NewsListAdapter.NewsViewHolder
                adapter.listener.onItemClicked(holder)
            }
            // The holder's item must be a `MessageItem.MessageContent`, because only its `message`
            // is passed to the selection listener.
            3 -> {
                val provider = owner as UserSelectionProvider
                val holder = data as MessageItemViewHolder
                provider.selectionListener()
                    .select((holder.item as MessageItem.MessageContent).message)
            }
            else -> {
                // This is the default branch: every kind other than 0 to 3 lands here and is
                // treated as a message option click.
                val optionsView = owner as MessageOptionsView
                val option = data as MessageOption
                val optionsListener = optionsView.z
                // With no listener set on the options view, nothing happens at all, and the
                // options are not closed either.
                if (optionsListener != null) {
                    val action = option.action
                    val handler =
                        (optionsListener as MultiTargetCallback).target as MessageOptionsHandler
                    val listView = handler.messageActionHandler
                    // Without a `messageActionHandler`, no action runs, but the options are still
                    // closed below.
                    if (listView != null) {
                        val messageListView =
                            (listView as MessageListTarget).target as MessageListView
                        val item = action.message
                        // The view state is read once, before the branch. Only the delete and flag
                        // branches consult it, through `canDelete` and `canFlag`.
                        val viewState = messageListView.x()
                        // The first matching action type wins. An action of any other type does
                        // nothing beyond closing the options.
                        when {
                            action is ReplyAction -> {
                                messageListView.o0.d(item)
                            }
                            action is ThreadReplyAction -> {
                                messageListView.t0.a(item, item.cid)
                            }
                            action is ReactionAction -> {
                                messageListView.h0.c(item)
                            }
                            action is CopyAction -> {
                                val context = messageListView.context
                                val text = item.text
                                // "clipboard" is the system clipboard service name. The text is
                                // copied as plain text with no label.
                                val clipboard =
                                    context.getSystemService("clipboard") as ClipboardManager
                                clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
                            }
                            action is ResendAction -> {
                                messageListView.f0.a(item)
                            }
                            action is PinAction -> {
                                // The message's current pinned state picks the branch: a pinned
                                // message goes to `m0`, an unpinned one to `l0`.
                                if (item.pinned) {
                                    messageListView.m0.b(item)
                                } else {
                                    messageListView.l0.c(item)
                                }
                            }
                            action is DeleteAction -> {
                                // When the state allows deletion, the message is passed on only
                                // after the user confirms in the dialog. Otherwise it goes
                                // straight to `g0` with no dialog.
                                if (viewState.canDelete) {
                                    val confirmHandler = messageListView.v0
                                    val confirmListener =
                                        DeleteConfirmListener(messageListView, item)
                                    // The dialog's context comes from the list view held inside
                                    // `v0`. This requires `v0` to be a `TeamDetailsScrollListener`
                                    // that wraps a `MessageListView`.
                                    val creator =
                                        (confirmHandler as TeamDetailsScrollListener).target as MessageListView
                                    android.app.AlertDialog.Builder(creator.context)
                                        .setTitle(R.string.stream_ui_message_list_delete_confirmation_title)
                                        .setMessage(R.string.stream_ui_message_list_delete_confirmation_message)
                                        .setPositiveButton(
                                            R.string.stream_ui_message_list_delete_confirmation_positive_button,
                                            ConfirmDialogListener(1, confirmListener)
                                        )
                                        .setNegativeButton(
                                            R.string.stream_ui_message_list_delete_confirmation_negative_button,
                                            DialogDismissListener()
                                        )
                                        .show()
                                } else {
                                    messageListView.g0.c(item)
                                }
                            }
                            action is FlagAction -> {
                                // Flag follows the same pattern as delete. The confirmation dialog
                                // runs only when `canFlag` is true; otherwise the message goes
                                // straight to `j0`.
                                if (viewState.canFlag) {
                                    val confirmHandler = messageListView.w0
                                    val confirmListener =
                                        FlagConfirmListener(messageListView, item)
                                    val creator =
                                        (confirmHandler as MultiCallback).target as MessageListView
                                    android.app.AlertDialog.Builder(creator.context)
                                        .setTitle(R.string.stream_ui_message_list_flag_confirmation_title)
                                        .setMessage(R.string.stream_ui_message_list_flag_confirmation_message)
                                        .setPositiveButton(
                                            R.string.stream_ui_message_list_flag_confirmation_positive_button,
                                            FlagConfirmClickListener(confirmListener)
                                        )
                                        .setNegativeButton(
                                            R.string.stream_ui_message_list_flag_confirmation_negative_button,
                                            DialogCancelListener()
                                        )
                                        .show()
                                } else {
                                    messageListView.j0.b(item)
                                }
                            }
                            action is MuteAction -> {
                                val user = item.user
                                // This checks whether any current mute targets the message
                                // author's id. For example, if the mutes hold a target with id
                                // "u1" and the message is from "u1", the user goes to `r0`;
                                // otherwise the user goes to `q0`.
                                val isMuted = MuteStateStore
                                    .forClient(ChatClient.ClientState.current())
                                    .mutes.value.any { it.target.id == user.id }
                                if (isMuted) {
                                    messageListView.r0.a(user)
                                } else {
                                    messageListView.q0.a(user)
                                }
                            }
                            action is CustomAction -> {
                                // Custom actions are not handled here. The exception escapes
                                // before `closeOptions` runs, so the options stay open.
                                throw IllegalStateException("onCustomActionHandler must be set.")
                            }
                        }
                    }
                    // Runs after every handled action, and also when no list view was found.
                    handler.closeOptions(false, false)
                }
            }
        }
    }

}
