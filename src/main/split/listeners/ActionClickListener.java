/*
 * Runs one of several screens' click actions, chosen by the int passed at construction. Kind 0
 * forwards to an add-channel listener. Kind 1 puts an audio dialog's controls back into the paused
 * state and stops playback. Kind 3 dismisses an emoji dialog. Any other value falls through the
 * switch with no effect.
 */
package listeners;

import android.app.Dialog;
import android.view.View;

import app.binding.RecordAudioBinding;
import app.dialog.RecordAudioDialog;

import com.app.clivi.ui.chat.add.AddChannelView;
import com.app.clivi.ui.home.emojistore.EmojiDetailFragment;
import com.google.android.exoplayer2.ExoPlayer;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves several screens; clickType picks the branch and target must be the
 * type that branch casts to, or the cast throws ClassCastException. (The kinds of the chat
 * library's own dialogs are not part of the app.)
 */
public final class ActionClickListener implements View.OnClickListener {
  public final int clickType;
  public final Object target;

  public ActionClickListener(int clickType, Object target) {
    this.clickType = clickType;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (clickType) {
      case 0: {
        // 0: target is an AddChannelView.Listener.
        final AddChannelView.Listener listener = (AddChannelView.Listener) this.target;
        Intrinsics.checkNotNullParameter(listener, "$listener");
        // The listener receives no arguments, so it cannot tell which view was clicked.
        listener.onAddClicked();
        break;
      }
      case 1: {
        final RecordAudioDialog recordAudioDialog = (RecordAudioDialog) target;
        Intrinsics.checkNotNullParameter(recordAudioDialog, "this$0");
        // 1: shows play, hides pause, then stops the player; binding and player must be
        // non-null or the checks throw.
        RecordAudioBinding playerBinding = (RecordAudioBinding) recordAudioDialog.getBinding();
        Intrinsics.checkNotNull(playerBinding);
        View button = playerBinding.btnPlay;
        Intrinsics.checkNotNullExpressionValue(button, "binding.btnPlay");
        // 0 is View.VISIBLE and 8 is View.GONE.
        button.setVisibility(0);

        // The buttons are swapped before the player is touched. A null player therefore still
        // leaves play shown and pause hidden before its check throws.
        RecordAudioBinding playerBinding2 = (RecordAudioBinding) recordAudioDialog.getBinding();
        Intrinsics.checkNotNull(playerBinding2);
        View button2 = playerBinding2.btnPause;
        Intrinsics.checkNotNullExpressionValue(button2, "binding.btnPause");
        button2.setVisibility(8);
        ExoPlayer exoPlayer = recordAudioDialog.getPlayer();
        Intrinsics.checkNotNull(exoPlayer);
        // setPlayWhenReady(false) pauses the ExoPlayer without releasing it, so playback can start
        // again from the same position.
        exoPlayer.setPlayWhenReady(false);
        break;
      }
      case 3: {
        final EmojiDetailFragment emojiDetailFragment = (EmojiDetailFragment) target;
        Intrinsics.checkNotNullParameter(emojiDetailFragment, "this$0");
        // 3: dismisses the emoji dialog; throws if it was never set.
        Dialog dialog = emojiDetailFragment.dialogEmoji;
        if (dialog != null) {
          dialog.dismiss();
          break;
        } else {
          // This call always throws, reporting dialogEmoji as an uninitialised lateinit property,
          // so the throw on the next line is never reached.
          Intrinsics.throwUninitializedPropertyAccessException("dialogEmoji");
          throw null;
        }
      }
    }
  }
}
