package tasks

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Runs the block in the screen's lifecycle scope: it stops when the screen is destroyed. */
fun Fragment.runCoroutine(block: suspend CoroutineScope.() -> Unit) = lifecycleScope.launch(block = block)
