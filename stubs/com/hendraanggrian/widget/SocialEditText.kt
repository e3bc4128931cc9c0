/*
 * Stand-in for socialview's SocialEditText (com.hendraanggrian:socialview, not served): an EditText
 * that gives the #hashtags typed into it.
 */
package com.hendraanggrian.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Stand-in for socialview's SocialEditText (no served package): an edit text that reports the
 * #hashtags typed in it.
 */
open class SocialEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    /** The tags in the text, without '#', in the order they are written. */
    fun getHashtags(): List<String> =
        Regex(SocialTextView.HASHTAG.pattern()).findAll(text ?: "").map { it.value.substring(1) }.toList()
open class SocialEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    /** The hashtags typed, without their '#'. */
    fun getHashtags(): List<String> = SocialText.hashtags(text)
}
