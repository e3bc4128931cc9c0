/*
 * Reacts to an edit result from the folder edit screen by showing the outcome and, on success,
 * leaving the screen.
 */
package app.common

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.belsavo.viewstate.MessageUtils
import app.belsavo.viewstate.ViewStateHandler
import app.binding.FolderDetailsBinding
import com.app.clivi.ui.profile.FolderDetailsEditFragment

/**
 * The result of an edit sent from a screen; [kind] 3 is the folder edit screen: the server's
 * message shows, and a saved folder takes the user back to the folder.
 */
class EditResultObserver(val kind: Int, val target: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Any kind but 3 returns at once, so observers made with other kinds do nothing.
        if (kind != 3) return
        // For kind 3, target must be a FolderDetailsEditFragment whose binding is a
        // FolderDetailsBinding, or these casts throw.
        val fragment = target as FolderDetailsEditFragment
        val root = (fragment.binding as FolderDetailsBinding).rootFolderDetail
        ViewStateHandler.handleViewState(value, root) { response ->
            MessageUtils.showFragmentSnackbar(fragment, root, response?.message)
            // Navigation happens only when status is exactly 1. A null response still shows the
            // snackbar, with a null message.
            if (response?.status == 1) fragment.findNavController().navigateUp()
        }
    }
}
