// Stand-in for the Stream chat SDK 5.x UI components (not served by any registry): the grid of a channel's media attachments, which viewbinding/MediaGridBinding holds.
package io.getstream.chat.android.ui.gallery.overview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * An empty frame that shows no media, unlike the SDK's grid.
 */
class MediaAttachmentGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
