// Stand-in for Jetpack Compose's AndroidView (see stubs/androidx/compose/runtime/Composable.kt):
// adds the view that factory makes to the ComposeView whose content is being set.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.currentComposeView

/**
 * Takes no modifier or update, unlike Compose's AndroidView.
 */
fun <T : View> AndroidView(factory: (Context) -> T) {
    val host: ComposeView = currentComposeView() ?: return
    host.addView(factory(host.context))
}
