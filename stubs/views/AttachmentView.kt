// Stand-in for the chat SDK's attachment view (the SDK is not served) that
// app/attachment/AttachmentViewFactory builds: the attachment it shows, its picture (loaded with
// Glide) and its file name.
package views

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import io.getstream.chat.android.client.models.Attachment

class AttachmentView(context: Context) : FrameLayout(context) {
    var attachment: Attachment? = null

    val imageView = ImageView(context).also { addView(it) }
    val titleView = TextView(context).also { addView(it) }

    fun loadImage(url: String?) {
        Glide.with(imageView).load(url).into(imageView)
    }
}
