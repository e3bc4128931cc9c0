// Stand-in for the Stream chat SDK 5.x UI components (not served by any registry): the message
// input, a text field and a send button. Under their shrunk names, as chat/input's listeners read them:
// a0_3 the open suggestion popup, g0_3 whether the keyboard listener is registered, O the logger, and
// t(input) what the popup's dismissal does (the input forgets it).
package io.getstream.chat.android.ui.message.input

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import app.logging.Logs
import chat.input.InputFocusListener
import suggestions.SuggestionPopup

/**
 * Unlike the SDK's input, this one has no attachment, mention or command buttons, so a message can
 * carry typed text only.
 */
class MessageInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    fun interface SendMessageButtonClickListener {
        fun onClick()
    }

    val inputField = EditText(context).apply { hint = "Message" }
    val sendButton = Button(context).apply { text = "Send" }
    private var sendHandler: (String) -> Unit = {}
    private var sendClickListener = SendMessageButtonClickListener { }
    @JvmField var a0_3: SuggestionPopup? = null
    @JvmField var g0_3 = false
    @JvmField val O = Logs.forTag("Chat:MessageInputView")

    init {
        orientation = HORIZONTAL
        addView(inputField, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(sendButton)
        inputField.onFocusChangeListener = InputFocusListener(this)
        sendButton.setOnClickListener {
            // Text is trimmed, and input that is empty or spaces only sends nothing and keeps the
            // field as it is.
            val text = inputField.text.toString().trim()
            if (text.isNotEmpty()) {
                sendHandler(text)
                inputField.setText("")
                sendClickListener.onClick()
                if (cooldownSeconds > 0) {
                    sendButton.isEnabled = false
                    sendButton.postDelayed({ sendButton.isEnabled = true }, cooldownSeconds * 1000L)
                }
            }
        }
    }

    fun setSendMessageHandler(handler: (String) -> Unit) {
        sendHandler = handler
    }

    fun setSendMessageButtonClickListener(listener: SendMessageButtonClickListener) {
        sendClickListener = listener
    }

    fun setInputText(text: String) {
        inputField.setText(text)
        inputField.setSelection(text.length)
    }

    /** Slow mode: after a message is sent, the send button stays off for the given seconds. */
    fun setCooldownInterval(seconds: Int) {
        cooldownSeconds = seconds
    }

    private var cooldownSeconds = 0

    companion object {
        @JvmStatic
        fun t(input: MessageInputView) {
            input.a0_3 = null
        }
    }
}
