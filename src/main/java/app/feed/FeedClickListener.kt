/*
 * One click listener whose behaviour is chosen by an integer type, with target and payload cast to
 * whatever that type expects. Type 0 toggles the fullscreen video player between portrait and
 * landscape, types 1 and 2 forward feed data to a holder's listener, type 3 opens a news item, and
 * any other value sends a message action. Callers must pair each type with a matching target and
 * payload, or the casts throw ClassCastException.
 */
package app.feed

import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.app.clivi.R
import com.app.clivi.data.models.response.home.FeedListData
import com.app.clivi.ui.home.FullscreenVideoActivity
import app.feed2.FeedItemHolder
import app.feed2.FeedViewHolder2
import app.team.adapters.NewsListAdapter
import app.action.MessageAction
import app.message.MessageItem
import app.messageholder.MessageItemHolder
import app.selection.UserSelectionProvider

class FeedClickListener(private val type: Int,
                        private val target : Any,
                        private val payload: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when(type) {
            0 -> {
                val context = target as FullscreenVideoActivity
                val imgClose = payload as ImageView
                // The playerReady flag serves as the landscape marker: when true the player
                // returns to portrait and the flag is cleared, otherwise it goes landscape and the
                // flag is set.
                if (context.playerReady) {
                    imgClose.setImageDrawable(ContextCompat.getDrawable(
                        context, R.drawable.ic_fullscreen))
                    context.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    // Both branches give the player view MATCH_PARENT in both dimensions; only the
                    // icon, orientation and flag differ.
                    val params = context.binding.playerView.layoutParams as ConstraintLayout.LayoutParams
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT
                    context.binding.playerView.layoutParams = params
                    context.playerReady = false
                } else {
                    imgClose.setImageDrawable(ContextCompat.getDrawable(
                        context, R.drawable.ic_fullscreen_exit))
                    context.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    val params = context.binding.playerView.layoutParams as ConstraintLayout.LayoutParams
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT
                    context.binding.playerView.layoutParams = params
                    context.playerReady = true
                }
            }

            1 -> {
                val context = target as FeedViewHolder2
                val data = payload as FeedListData
                // With a null listener the safe call skips the argument, so the non-null assertion
                // on the game id only throws when a listener exists.
                context.listener?.onHashtagAction(data.gameId?.id!!)
            }

            2 -> {
                val context = target as FeedItemHolder
                // The payload may be null, but a null payload, user or id makes the assertion
                // throw whenever a listener is set.
                val data = payload as FeedListData?
                context.listener?.onLinkAction(data?.userId?.get_id()!!)
            }

            3 -> {
                val context = target as NewsListAdapter
                val holder = payload as NewsListAdapter.NewsViewHolder
                // The row is read from the holder's adapter position at click time, so the news
                // item at that position now is the one passed on.
                context.listener.onNewsClicked(context.newsList[holder.adapterPosition]!!)
            }

            else -> {
                val context = target as UserSelectionProvider
                val holder = payload as MessageItemHolder
                // The bound item must be a MessageContent; its id is sent with MessageAction.SEND.
                val id = (holder.boundItem() as MessageItem.MessageContent).id
                context.actionHandler().handle(id, MessageAction.SEND)
            }
        }
    }
}
