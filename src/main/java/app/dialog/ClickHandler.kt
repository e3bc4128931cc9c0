/*
 * Routes clicks from several screens through one listener. The type code picks a branch, and
 * target is cast to the class that branch expects, so a mismatched pair throws ClassCastException
 * on the first click. The branches cancel a dialog before notifying its listener, sync followed
 * games, or hand off to an activity or holder.
 */
package app.dialog

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.binding.SyncGamesBinding
import app.belsavo.viewstate.MessageUtils
import app.onboarding.SyncGamesAdapter
import app.result.ApiResult
import com.app.clivi.R
import com.app.clivi.ui.dialog.AddFolderDialog
import com.app.clivi.ui.game.GameListViewModel
import com.app.clivi.ui.profile.AddGamesFragment
import com.app.clivi.ui.welcome.WelcomeActivity
import io.getstream.chat.android.ui.gallery.AttachmentMediaActivity
import kotlinx.coroutines.launch

// Click listener shared by several screens; type selects the handler, target is the screen it acts on.
class ClickHandler(@JvmField val type: Int, @JvmField val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val folderDialog = target as AddFolderDialog
                // Cancelling first means the listener runs after the dialog has closed; a null
                // dialog or listener just skips that step.
                folderDialog.dialog?.cancel()
                folderDialog.listener?.onConfirm()
            }
            1 -> {
                val languageDialog = target as LanguageChangeDialog
                languageDialog.dialog?.cancel()
                languageDialog.listener?.onCancel()
            }
            2 -> {
                val fragment = target as AddGamesFragment
                val binding = fragment.viewBinding!! as SyncGamesBinding
                val adapter = binding.syncGamesView.recyclerView?.adapter as SyncGamesAdapter
                // The filter drops null items, but a followed item with a null _id throws
                // NullPointerException.
                val selectedIds = adapter.items
                    .filter { it?.isFollowed == true }
                    .map { it?._id!! }
                // Compare the current selection with the games followed when the screen opened
                val added = selectedIds.filter { !fragment.followedGameIds.contains(it) }
                // Example: the screen opened with followed [a, b] and the selection is now [b, c],
                // which gives added [c] and removed [a].
                val removed = fragment.followedGameIds.filter { !selectedIds.contains(it) }
                // When nothing changed, no request is made and the user only gets a snackbar.
                if (added.isEmpty() && removed.isEmpty()) {
                    MessageUtils.showFragmentSnackbar(fragment, binding.rootSyncGame, fragment.getString(R.string.msg_select_unselect_game))
                } else {
                    val model: GameListViewModel = fragment.viewModel
                    model.followResult.j(ApiResult.Loading(false, 3))
                    // viewModelScope keeps the update running after the click until the view model
                    // is cleared.
                    model.viewModelScope.launch { model.updateFollowedGames(added, removed) }
                }
            }
            3 -> {
                val activity = target as WelcomeActivity
                activity.lifecycleScope.launch { activity.handleContinue() }
            }
            4 -> {
                val activity = target as AttachmentMediaActivity
                activity.onBackPressed()
            }
            else -> {
                val holder = target as bv.b_2.a_2
                holder.w.invoke(holder.user)
            }
        }
    }
}
