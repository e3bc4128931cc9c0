// Stand-in for the Stream chat SDK 5.x UI components (not served by any registry): a user's or channel's avatar picture, which the SDK's row bindings (app/binding/AvatarRowBinding, viewbinding/AvatarListBinding, viewbinding/AttachmentItemBinding) hold.
package io.getstream.chat.android.ui.avatar

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/**
 * Plain ImageView here; the SDK one draws avatars.
 */
class AvatarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs)
