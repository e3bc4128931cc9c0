/*
 * Extension aliases that map the team tab's names onto existing members. isLoadMore is true for
 * every success, whatever it holds. showState always shows a retry button, and a message string
 * wins over messageRes, so message "x" with messageRes set shows "x"; the title is resolved only
 * when given. ChannelResultCallbackAlt is the same ChannelResultCallback object, and readValue
 * reads the "notificationCount" string.
 */
package app.notification

import app.belsavo.pref.FlowCollector
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import com.app.clivi.base.widget.PagingScrollListener
import com.app.clivi.ui.teams.eteamdetails.ChannelResultCallback
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.call.Call
import io.getstream.chat.android.client.models.Channel
import network.ApiResult
import com.app.clivi.data.models.response.home.NotificationListData

/* The names the team notifications tab calls its list, state, chat and settings members by. */

/** After a success the list's loading row goes (it is only there while a page loads). */
val ApiResult.Success<*>.isLoadMore: Boolean
    get() = true

/** The page has arrived: the list may ask for the next one. */
fun PagingScrollListener.notifyLoadFinished() = onLoadComplete()

/** A state with its image, title and message; the button retries the load. */
fun ApiViewStateConstraintLayout.showState(
    imageDrawable: Int,
    title: Int? = null,
    message: String? = null,
    messageRes: Int? = null,
    btnActionText: Int? = null,
    isNoInternet: Boolean = false
) = showEmptyState(
    image = imageDrawable,
    title = title?.let { context.getString(it) },
    message = message ?: messageRes?.let { context.getString(it) },
    buttonText = btnActionText,
    isRetry = true
)

/** A team's chat channel. */
fun ChatClient.createApi(channelType: String, channelId: String) = channel(channelType, channelId)

/** The answer of a team channel call (ChannelResultCallback). */
val ChannelResultCallbackAlt: Call.Callback<Channel> = ChannelResultCallback

/**
 * Returns the fragment's preference member as is.
 */
fun TeamNotificationListFragment.getPreferences(): FlowCollector = preference

/** The unread notification count kept in the settings. */
suspend fun FlowCollector.readValue(): String? = getString("notificationCount")

/** An answered invite (the row's isAction): its accept button goes. */
var NotificationListData.action: Boolean?
    get() = isAction
    set(value) {
        // Writes straight through to isAction, so setting action to true hides the accept button
        // on the row's next bind.
        isAction = value
    }
