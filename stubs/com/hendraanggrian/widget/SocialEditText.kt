/*
 * Stand-in for socialview's SocialEditText (com.hendraanggrian:socialview, not served): an EditText
 * that gives the #hashtags typed into it.
 */
package com.hendraanggrian.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

open class SocialEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    /** The hashtags typed, without their '#'. */
    fun getHashtags(): List<String> = SocialTextView.hashtagsOf(text)
}
