// Stand-in for the Stream chat SDK 5.x UI components (not served by any registry): a message's preview in search results, which viewbinding/PreviewBinding holds.
package io.getstream.chat.android.ui.message.preview.internal

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * An empty frame that shows no sender, text or time.
 */
class MessagePreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
