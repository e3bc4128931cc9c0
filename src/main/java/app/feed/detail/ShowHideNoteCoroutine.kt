package app.feed.detail

import com.app.clivi.ui.home.feeddetail.FeedDetailsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Coroutine that stores the note dialog flag as enabled
internal class ShowHideNoteCoroutine(private val fragment: FeedDetailsFragment) {

    private val viewModel
        get() = fragment.viewModel

    /**
     * Only ever sets the flag to true; clearing it is done elsewhere through
     * setShowNoteDialog(false).
     */
    suspend operator fun invoke() {
        viewModel.setShowNoteDialog(true)
    }

    /** Runs the step in the given scope (the screen's lifecycle), for the Java dialog listener. */
    fun launchIn(scope: CoroutineScope) = scope.launch { invoke() }
}
