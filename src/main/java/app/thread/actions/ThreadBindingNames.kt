/*
 * Extension properties give the thread rows the view names they use, reaching through
 * PostThreadBinding's header and footer.
 */
package app.thread.actions

import android.widget.ImageView
import app.binding.FooterBinding
import app.binding.HeaderBinding
import app.binding.PostThreadBinding
import com.app.clivi.data.models.response.home.UserId

/* The thread rows name the parts of the text-post row by their view ids. */

/** The header and footer bindings of a post row (variant 0 of PostThreadBinding). */
val PostThreadBinding.headerLayout get() = header as HeaderBinding
/**
 * The cast throws ClassCastException if footer holds another binding type.
 */
val PostThreadBinding.footerLayout get() = footer as FooterBinding

/**
 * userImage is cast to ImageView; ivMore and ivShare keep their declared view types.
 */
val HeaderBinding.ivUser get() = userImage as ImageView
val HeaderBinding.ivMore get() = moreImage
val FooterBinding.ivShare get() = shareImage

/** The user's muted flag, as the thread's mute actions set it. */
var UserId.mute: Boolean
    get() = isMute
    set(value) {
        // The setter writes through to isMute, so reads and writes use one flag.
        isMute = value
    }
