// Stand-in for the Stream chat SDK 5.x UI components (not served by any registry): the header above
// a channel's messages: a back button, the channel's title and a subtitle.
package io.getstream.chat.android.ui.message.list.header

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Has no channel avatar and no typing indicator, unlike the SDK's header.
 */
class MessageListHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    val backButton = Button(context).apply { text = "Back" }
    val titleView = TextView(context)
    val subtitleView = TextView(context)
    private var threadMode = false
    private var onlineSubtitle = ""

    init {
        orientation = HORIZONTAL
        addView(backButton)
        addView(LinearLayout(context).apply {
            orientation = VERTICAL
            addView(titleView)
            addView(subtitleView)
        })
    }

    fun setBackButtonClickListener(listener: () -> Unit) {
        backButton.setOnClickListener { listener() }
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    fun setOnlineStateSubtitle(subtitle: String) {
        onlineSubtitle = subtitle
        if (!threadMode) subtitleView.text = subtitle
    }

    fun setThreadMode(thread: Boolean) {
        threadMode = thread
        subtitleView.text = if (thread) "Thread" else onlineSubtitle
    }
}
