/*
 * Click listener shared by several chat, post, emoji and player screens. clickType chooses the
 * action, and target holds the object that branch works on. Each branch casts target to its own
 * type, so the pair given to the constructor must match. Case 0 calls an AddChannelView listener,
 * 1 and 4 drive a player, and 2 and 3 dismiss a dialog held by a fragment. Case 5 and any other
 * value report to an optional listener and then call U2(false, false) on their dialog fragment.
 */
package listeners;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import binding.RecordAudioBinding;
import chatdialog.ActionDialogFragment;
import app.dialog.RecordAudioDialog;

import com.app.clivi.R;
import com.app.clivi.ui.chat.add.AddChannelView;
import com.app.clivi.ui.home.addpost.AddPostFragment;
import com.app.clivi.ui.home.emojistore.EmojiDetailFragment;
import com.app.clivi.ui.widget.ExoplayerRecyclerView;
import com.google.android.exoplayer2.z_2;

import kotlininternal.Intrinsics;

import io.getstream.chat.android.client.models.Message;

import messageaction.MessageAction;
import messagedialog.MessageActionDialogFragment;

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
        final AddChannelView.Listener listener = (AddChannelView.Listener) this.target;
        int i = AddChannelView.DEFAULT_INDEX;
        Intrinsics.f(listener, "$listener");
        listener.onAddClicked();
        break;
      }
      case 1: {
        final RecordAudioDialog recordAudioDialog = (RecordAudioDialog) target;
        int i = RecordAudioDialog.NO_FLAGS;
        Intrinsics.f(recordAudioDialog, "this$0");
        RecordAudioBinding playerBinding = (RecordAudioBinding) recordAudioDialog.binding;
        Intrinsics.c(playerBinding);
        View button = playerBinding.btnPlay;
        Intrinsics.e(button, "binding.btnPlay");
        // 0 and 8 are View.VISIBLE and View.GONE. The play button is shown and the pause button
        // hidden before D0(false) is called on the player.
        button.setVisibility(0);

        RecordAudioBinding playerBinding2 = (RecordAudioBinding) recordAudioDialog.binding;
        Intrinsics.c(playerBinding2);
        View button2 = playerBinding2.btnPause;
        Intrinsics.e(button2, "binding.btnPause");
        button2.setVisibility(8);
        z_2 exoPlayer = recordAudioDialog.player;
        Intrinsics.c(exoPlayer);
        exoPlayer.D0(false);
        break;
      }
      case 2: {
        final AddPostFragment addPostFragment = (AddPostFragment) target;
        int i = AddPostFragment.DEFAULT_FLAGS;
        Intrinsics.f(addPostFragment, "this$0");
        // The picker is launched before the capture dialog is dismissed. If captureMediaDialog is
        // null, the branch calls Intrinsics.m and then ends with throw null, which raises
        // NullPointerException.
        addPostFragment.launchMediaPicker(false);
        Dialog dialog = addPostFragment.captureMediaDialog;
        if (dialog != null) {
          dialog.dismiss();
          break;
        } else {
          Intrinsics.m("dialogCaptureMedia");
          throw null;
        }
      }
      case 3: {
        final EmojiDetailFragment emojiDetailFragment = (EmojiDetailFragment) target;
        int i = EmojiDetailFragment.DEFAULT_INDEX;
        Intrinsics.f(emojiDetailFragment, "this$0");
        Dialog dialog = emojiDetailFragment.emojiDialog;
        // Same pattern as case 2: emojiDialog must have been set, or the branch ends by throwing.
        if (dialog != null) {
          dialog.dismiss();
          break;
        } else {
          Intrinsics.m("dialogEmoji");
          throw null;
        }
      }
      case 4: {
        final ExoplayerRecyclerView exoplayerRecyclerView = (ExoplayerRecyclerView) target;
        int i = ExoplayerRecyclerView.DEFAULT_INDEX;
        Intrinsics.f(exoplayerRecyclerView, "this$0");
        z_2 exoPlayer = exoplayerRecyclerView.player;
        Boolean playing = null;
        // playing stays null when the view has no player.
        if (exoPlayer != null) {
          playing = exoPlayer.O0();
        }
        Intrinsics.c(playing);
        // The icon is chosen from the value read before the toggle. If O0() returned true, the
        // icon becomes ic_play and D0 later gets false. If it returned false, the icon becomes
        // ic_pause and D0 gets true.
        if (playing) {
          AppCompatImageView appCompatImageView = exoplayerRecyclerView.pauseButton;
          if (appCompatImageView != null) {
            appCompatImageView.setImageResource(R.drawable.ic_play);
          }
        } else {
          AppCompatImageView appCompatImageView2 = exoplayerRecyclerView.pauseButton;
          if (appCompatImageView2 != null) {
            appCompatImageView2.setImageResource(R.drawable.ic_pause);
          }
        }
        z_2 exoPlayer2 = exoplayerRecyclerView.player;
        if (exoPlayer2 != null) {
          // O0() is read a second time here instead of reusing playing, and D0 receives its
          // negation.
          Boolean playing2 = exoPlayer2.O0();
          Intrinsics.c(playing2);
          exoPlayer2.D0(!playing2);
          break;
        }
        break;
      }
      case 5: {
        final ActionDialogFragment actionDialog = (ActionDialogFragment) target;
        int i = ActionDialogFragment.DEFAULT_INDEX;
        Intrinsics.f(actionDialog, "this$0");
        ActionDialogFragment.ActionListener actionListener = actionDialog.actionListener;
        // The listener is optional, but U2(false, false) runs on the dialog either way.
        if (actionListener != null) {
          actionListener.onAction();
        }
        actionDialog.U2(false, false);
        break;
      }
      default: {
        final MessageActionDialogFragment messageDialog = (MessageActionDialogFragment) target;
        int j = MessageActionDialogFragment.DEFAULT_INDEX;
        Intrinsics.f(messageDialog, "this$0");
        MessageActionDialogFragment.MessageActionListener messageListener = messageDialog.actionListener;
        // The message is read only when a listener exists. A listener with no message set leads to
        // Intrinsics.m and then a thrown NullPointerException, before U2 is reached.
        if (messageListener != null) {
          Message message = messageDialog.message;
          if (message != null) {
            messageListener.onMessageAction(message, MessageAction.PRIMARY);
          } else {
            Intrinsics.m("message");
            throw null;
          }
        }
        messageDialog.U2(false, false);
      }
    }
  }
}
