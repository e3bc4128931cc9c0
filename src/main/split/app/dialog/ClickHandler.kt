/*
 * Routes a click by type. Type 0 cancels the add-folder dialog and reports onDismissed, and type 1
 * cancels the language dialog and reports onCancel. Type 3 starts the welcome activity's continue
 * step. Type 2 and any other value do nothing.
 */
package app.dialog

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.app.clivi.ui.dialog.AddFolderDialog
import com.app.clivi.ui.welcome.WelcomeActivity
import kotlinx.coroutines.launch

// Click listener shared by several screens; type selects the handler, target is the screen it acts on.
class ClickHandler(@JvmField val type: Int, @JvmField val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val folderDialog = target as AddFolderDialog
                // The dialog is cancelled before the listener is told; a null dialog or a null
                // listener skips only its own step.
                folderDialog.dialog?.cancel()
                folderDialog.listener?.onDismissed()
            }
            1 -> {
                val languageDialog = target as LanguageChangeDialog
                languageDialog.dialog?.cancel()
                languageDialog.listener?.onCancel()
            }
            3 -> {
                val activity = target as WelcomeActivity
                // handleContinue suspends, so it runs in the activity's lifecycle scope and is
                // cancelled with the activity.
                activity.lifecycleScope.launch { activity.handleContinue() }
            }
            else -> {}
        }
    }
}
