/*
 * Writes the folder name under key_folder_name in a navigation bundle.
 */
package app.profile.detailtabs

import android.os.Bundle

internal class PutFolderNameAction(private val folderName: String) : (Bundle) -> Unit
{
    override fun invoke(bundle: Bundle) {
        bundle.putString("key_folder_name", folderName) }
}
