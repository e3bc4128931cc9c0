/*
 * Lays out the members row above the search field. Text changes are handed to a
 * HeaderSearchTextWatcher that receives this header. The owner supplies membersInputListener and
 * memberClickListener and redraws the members with setMembers.
 */
package com.app.clivi.ui.chat.add.header

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.chat.addmembers.HeaderSearchTextWatcher
import app.chat.addmembers.MemberClickListener
import app.chat.addmembers.MembersInputListener
import io.getstream.chat.android.client.models.User

/**
 * The add-channel header: the chosen members (a tap on one removes it) and the search field for
 * more.
 */
class AddChannelHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** Runs only the last of the actions given within [DELAY_MS]. */
    class SearchDebouncer {
        private val handler = Handler(Looper.getMainLooper())
        private var pending: Runnable? = null

        fun debounce(action: () -> Unit) {
            // Each call cancels the action still waiting on the main looper and posts the new one.
            // Calls at 0 ms and 200 ms run only the second, at 500 ms.
            pending?.let { handler.removeCallbacks(it) }
            pending = Runnable(action).also { handler.postDelayed(it, DELAY_MS) }
        }
    }

    val membersView = LinearLayout(context)
    val inputField = EditText(context).apply { hint = "Search" }
    val searchDebouncer = SearchDebouncer()
    var membersInputListener = MembersInputListener { }
    /**
     * Null until the owner sets it, so a member tap does nothing before that.
     */
    var memberClickListener: MemberClickListener? = null

    init {
        orientation = VERTICAL
        addView(membersView)
        addView(inputField)
        inputField.addTextChangedListener(HeaderSearchTextWatcher(this))
    }

    fun queryText(): String = inputField.text.toString().trim()

    fun setMembers(members: List<User>) {
        // The row is rebuilt from scratch, in the order of the list given.
        membersView.removeAllViews()
        members.forEach { member ->
            membersView.addView(TextView(context).apply {
                text = member.name.ifEmpty { member.id }
                setPadding(8, 8, 8, 8)
                setOnClickListener { memberClickListener?.onMemberClick(member) }
            })
        }
    }

    fun clearQuery() {
        // Setting the text also fires the text watcher, now with an empty query.
        inputField.setText("")
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val DELAY_MS = 300L
    }
}
