/*
 * Receives a color chosen in SuperCommentFragment and turns it into a super comment request sent
 * through the fragment's comments view model.
 */
package app.feed.detail

import com.app.clivi.data.models.request.home.SuperCommentRequest
import com.app.clivi.ui.home.feeddetail.FeedDetailsFragment
import com.app.clivi.ui.home.support.SuperCommentFragment

/**
 * Listener for ColorSaveCallback that sends a color super comment with the chosen hex code.
 */
class SuperCommentColorListener(
    private val fragment: FeedDetailsFragment,
    private val commentId: Int
) : SuperCommentFragment.ColorSaveCallback {

    override fun onColorSaved(colorId: Int, hexCode: String) {
        // Request type 2 marks the color path; the text path in SuperCommentDialogListener uses 1
        // and the voice path uses 3.
        fragment.commentsViewModel.sendSuperComment(
            SuperCommentRequest(
                fragment.lastCommentId,
                2,
                commentId,
                hexCode,
                colorId
            )
        )
    }
}
