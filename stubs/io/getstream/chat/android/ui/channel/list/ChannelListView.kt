// Stand-in for the Stream chat SDK 5.x UI components (not served by any registry): the list of
// channels, one row each (its name, else its members' names, and its last message); a tap on a row
// goes to the channel click listener.
package io.getstream.chat.android.ui.channel.list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import io.getstream.chat.android.client.models.Channel

/**
 * A plain scroll view of text rows in this stub; the SDK view shows avatars, dates and unread
 * counts in a recycled list.
 */
class ChannelListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ScrollView(context, attrs) {

    fun interface ChannelClickListener {
        fun onClick(channel: Channel)
    }

    private val rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private var clickListener = ChannelClickListener { }
    private var shown: List<Channel> = emptyList()

    init {
        addView(rows)
    }

    /** The views for loading and for an empty list (the SDK's defaults: a progress bar, a blank view). */
    @JvmField
    var loadingView: View = ProgressBar(context)

    @JvmField
    var emptyStateView: View = View(context)

    /** The channels on screen, in order. */
    val channels: List<Channel> get() = shown

    fun setChannelItemClickListener(listener: ChannelClickListener) {
        clickListener = listener
    }

    fun setChannels(channels: List<Channel>) = showChannels(channels)

    fun showChannels(channels: List<Channel>) {
        shown = channels
        rows.removeAllViews()
        channels.forEach { channel ->
            rows.addView(TextView(context).apply {
                val title = channel.name.ifEmpty { channel.members.joinToString { it.user.name.ifEmpty { it.user.id } } }
                val last = channel.messages.lastOrNull()?.text.orEmpty()
                text = if (last.isEmpty()) title else "$title\n$last"
                setPadding(16, 16, 16, 16)
                setOnClickListener { clickListener.onClick(channel) }
            })
        }
    }
}
