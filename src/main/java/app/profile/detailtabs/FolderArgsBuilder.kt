/*
 * Writes the folder name and id into a Bundle under fixed keys; null values are stored as null.
 */
package app.profile.detailtabs

import android.os.Bundle

class FolderArgsBuilder(
    private val folderName: String?,
    private val folderId: String?,
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("key_folder_name", folderName)
        bundle.putString("key_folder_id", folderId)
    }
}
