// Stand-in for Jetpack Compose's ComposeView (see stubs/androidx/compose/runtime/Composable.kt): a
// frame that shows the views its content adds through AndroidView.
package androidx.compose.ui.platform

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ComposeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /** Replaces what the view shows with what content adds. */
    fun setContent(content: () -> Unit) {
        removeAllViews()
        val outer = current
        current = this
        try {
            // Runs content once and at once; Compose composes on window attach and recomposes as
            // state changes.
            content()
        } finally {
            current = outer
        }
    }

    companion object {
        /** The view whose content is being set; AndroidView adds to it. */
        internal var current: ComposeView? = null
    }
}

/** The ComposeView whose content is being set, or null outside setContent. */
fun currentComposeView(): ComposeView? = ComposeView.current
