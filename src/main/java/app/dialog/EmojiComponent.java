/*
 * Lets the emoji bottom sheet have its injected fields filled by its component.
 */
package app.dialog;

import com.app.clivi.ui.dialog.EmojiBottomSheetDialog;

/** Injection entry point that the fragment component implements for {@link EmojiBottomSheetDialog}. */
public interface EmojiComponent {
  void injectEmojiBottomSheetDialog(EmojiBottomSheetDialog dialog);
}
