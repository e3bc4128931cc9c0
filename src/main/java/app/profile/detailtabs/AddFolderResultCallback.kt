/*
 * Listens to the add-folder dialog: an entered name navigates to the folder details screen with
 * that name in the arguments, and dismissal does nothing.
 */
package app.profile.detailtabs

import app.belsavo.viewstate.AppNavigator
import com.app.clivi.R
import com.app.clivi.ui.dialog.AddFolderDialog

internal class AddFolderResultCallback(private val parentFragment: TabProfilePostFragment) : AddFolderDialog.AddFolderListener
{
    override fun onFolderNameEntered(folderName: String)
    {
        AppNavigator.navigate(parentFragment,
            R.id.action_my_profile_to_folderDetailsFragment,
            PutFolderNameAction(folderName))
    }

    override fun onDismissed()
    {}

}
