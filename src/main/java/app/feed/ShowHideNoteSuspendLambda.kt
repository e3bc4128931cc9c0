package app.feed

import androidx.viewbinding.ViewBinding

/**
 * Emits true to the fragment's prefFlow; callers need a coroutine.
 */
suspend fun showHideNote(fragment: BaseFeedFragment<ViewBinding>) {
    fragment.prefFlow.emit(true)
}
