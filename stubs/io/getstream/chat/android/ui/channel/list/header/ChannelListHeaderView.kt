// Stand-in for the Stream chat SDK 5.x UI components (not served by any registry): the header above
// the channel list: a title and an "add channel" button.
package io.getstream.chat.android.ui.channel.list.header

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Shows only a title and a button, while the SDK's header also shows the current user's avatar and
 * whether the connection is online.
 */
class ChannelListHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    fun interface ActionButtonClickListener {
        fun onClick()
    }

    val titleView = TextView(context)
    val actionButton = Button(context).apply { text = "+" }

    init {
        orientation = HORIZONTAL
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(actionButton)
    }

    fun setOnActionButtonClickListener(listener: ActionButtonClickListener) {
        actionButton.setOnClickListener { listener.onClick() }
    }
}
