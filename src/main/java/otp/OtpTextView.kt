/*
 * A plain AppCompat edit field whose otp property reads the current text afresh on every access,
 * keeping no copy.
 */
package otp

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The one-time-code field of the email verification screen; otp is the code typed so far.
 */
class OtpTextView(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    val otp: String?
        get() = text?.toString()
}
