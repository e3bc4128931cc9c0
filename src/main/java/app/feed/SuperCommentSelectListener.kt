package app.feed

import androidx.viewbinding.ViewBinding
import com.app.clivi.data.models.request.home.SuperCommentRequest
import com.app.clivi.ui.home.support.SuperCommentFragment

/**
 * Receives the colour picked in SuperCommentFragment and submits a super comment with the current
 * comment text, type value 2, the given commentType, the hex code and the picked position.
 */
class SuperCommentSelectListener(
    val fragment: BaseFeedFragment<ViewBinding>,
    val commentType: Int
) : SuperCommentFragment.ColorSaveCallback {
    override fun onColorSaved(position: Int, hexCode: String) {
        fragment.commentsViewModel.addSuperComment(
            SuperCommentRequest(
                fragment.commentText,
                2,
                commentType,
                hexCode,
                position
            )
        )
    }

}
