/*
 * Lets the add-folder dialog have its injected fields filled by its component.
 */
package app.dialog;

import com.app.clivi.ui.dialog.AddFolderDialog;

/** Injection entry point that the fragment component implements for {@link AddFolderDialog}. */
public interface AddFolderComponent {
  void injectAddFolderDialog(AddFolderDialog dialog);
}
