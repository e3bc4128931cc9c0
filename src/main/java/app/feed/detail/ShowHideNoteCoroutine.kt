package app.feed.detail

import com.app.clivi.ui.home.feeddetail.FeedDetailsFragment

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
}
