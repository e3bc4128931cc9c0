// Stand-in for the Stream chat SDK 5.x UI components (not served by any registry): the options panel of the attachment gallery, which viewbinding/GalleryOptionsBinding holds.
package io.getstream.chat.android.ui.gallery.options.internal

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * An empty frame, without the gallery's option buttons.
 */
class AttachmentGalleryOptionsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
