/*
 * Stand-in for socialview's SocialTextView (com.hendraanggrian:socialview, not served): a TextView
 * whose #hashtags and links are tappable, with the members the app calls.
 */
package com.hendraanggrian.widget

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.util.Patterns
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

open class SocialTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var hashtagListener: ((TextView, String) -> Unit)? = null
    private var hyperlinkListener: ((TextView, String) -> Unit)? = null

    fun setOnHashtagClickListener(listener: ((TextView, String) -> Unit)?) {
        hashtagListener = listener
        text = text
    }

    fun setOnHyperlinkClickListener(listener: ((TextView, String) -> Unit)?) {
        hyperlinkListener = listener
        text = text
    }

    /** The hashtags of the text, without their '#'. */
    val hashtags: List<String>
        get() = SocialText.hashtags(text)

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (text == null || (hashtagListener == null && hyperlinkListener == null)) {
            super.setText(text, type)
            return
        }
        val spannable = SpannableString(text)
        hashtagListener?.let { listener ->
            SocialText.HASHTAG.findAll(text).forEach { match ->
                spannable.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) = listener(this@SocialTextView, match.value.drop(1))
                }, match.range.first, match.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        hyperlinkListener?.let { listener ->
            val matcher = Patterns.WEB_URL.matcher(text)
            while (matcher.find()) {
                val url = matcher.group()
                spannable.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) = listener(this@SocialTextView, url)
                }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        movementMethod = LinkMovementMethod.getInstance()
        super.setText(spannable, BufferType.SPANNABLE)
    }
}

internal object SocialText {
    val HASHTAG = Regex("#\\w+")

    fun hashtags(text: CharSequence?): List<String> =
        text?.let { HASHTAG.findAll(it).map { match -> match.value.drop(1) }.distinct().toList() }.orEmpty()
}
