/*
 * Routes a view click to one of several actions chosen by the integer kind given at construction,
 * casting the stored target to the type that kind expects. Kind 0 passes a finished recording from
 * a RecordAudioDialog to its listener and cancels the dialog. Kind 1 notifies an AudioViewHolder's
 * listener and swaps its play image for the pause image, and kind 2 dismisses an AddPostFragment's
 * capture-media dialog. Kinds 3 and 4 set a pause icon from O0 on a player and then pass the
 * negated state to D0. Kinds 5, 6 and any other value forward to the target's listener or call
 * U2(false, false). A kind that does not match the target's type fails at the cast with
 * ClassCastException.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import com.app.clivi.R;
import com.app.clivi.ui.home.addpost.AddPostFragment;
import com.app.clivi.ui.home.feeddetail.FeedDetailsFragment;
import com.app.clivi.ui.widget.ExoplayerRecyclerView;
import com.google.android.material.imageview.ShapeableImageView;

import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.ui.channel.list.ChannelListView;

import app.binding.AudioItemBinding;
import app.feed2.AudioViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements android.view.View.OnClickListener
{
    /**
     * Values 0 to 6 each have their own branch in onClick; every other value falls to the default
     * branch, which casts target to et.a_2.
     */
    public final int kind;
    /**
     * Receiver of the action; each branch casts it without a type check, so it must match kind.
     */
    public final Object target;

    public ActionClickListener(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View v)
    {
        int kind = this.kind;
        switch (kind) {
            
            case 0:{
                // A null or empty recordPath means there is nothing to deliver, so the dialog
                // stays open in that case.
                final RecordAudioDialog fragment = (RecordAudioDialog) this.target;
                String path = fragment.recordPath;
                if (path == null || path.length() == 0)
                    {
                        // Without a recording only a non-instant dialog asks for one
                        Bundle arguments = fragment.getArguments();
                        // A missing arguments bundle counts as not instant, so a dialog created
                        // without arguments shows the toast.
                        if (arguments == null || !arguments.getBoolean("instant")) {
                            // Duration 0 is Toast.LENGTH_SHORT.
                            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.alert_record_audio), 0).show();
                        }
                        return;
                    }

                com.google.android.exoplayer2.z_2 player = fragment.player;
                if (player != null) {

                    // u runs only when a player exists; a missing player does not stop the path
                    // from being delivered.
                    player.u();
                    
                }
                
                RecordAudioDialog.RecordListener recordListener = fragment.recordListener;
                if (recordListener != null) {
                    
                    // The path is read from the field again rather than reused, and checkNotNull
                    // satisfies the non-null parameter of onRecorded.
                    String recorded = fragment.recordPath;
                    Intrinsics.checkNotNull(recorded);
                    recordListener.onRecorded(recorded);   
                                        
                }
                
                Dialog dialog = fragment.dialog;
                if (dialog != null)
                {
                   // The dialog is cancelled only after the listener has the path; cancel, unlike
                   // dismiss, also triggers any cancel listener set on the dialog.
                   dialog.cancel();
                }
                return;
            }
            case 1:{
                final AudioViewHolder holder = (AudioViewHolder) this.target;
                // The listener is called first; a null binding skips both icon changes but not the
                // callback.
                holder.listener.onAudioAction(holder);

                AudioItemBinding binding = holder.binding;
                View view;
                if (binding == null) {
                    view = null;
                } else {
                    view = binding.playImage;
                }
                if (view != null) {

                    // 8 is View.GONE and the 0 below is View.VISIBLE, so the play image hides and
                    // the pause image appears.
                    view.setVisibility(8);
                }

                AudioItemBinding binding2 = holder.binding;
                ShapeableImageView pauseImage = null;
                if (binding2 != null) {
                    pauseImage = binding2.pauseImage;
                }

                if (pauseImage != null)
                {
                    pauseImage.setVisibility(0);
                }
                    return;
 
            }
            case 2:{
                final AddPostFragment fragment = (AddPostFragment) this.target;
                Dialog dialog = fragment.dialogCaptureMedia;
                // A null field means the Kotlin lateinit property was never assigned; the helper
                // throws UninitializedPropertyAccessException, and the throw null after it only
                // ends the branch for flow analysis.
                if (dialog == null) {

                    Intrinsics.throwUninitializedPropertyAccessException("dialogCaptureMedia");
                    throw null;
                }

                dialog.dismiss();
                return;

            }
            

            case 3:{
                // The icon shows what the next click does: when O0 returns true the play drawable
                // is set, otherwise the pause drawable, and then D0 gets the negation of a fresh
                // O0 read, so true leads to D0(false).
                final FeedDetailsFragment fragment = (FeedDetailsFragment) this.target;
                final com.google.android.exoplayer2.z_2 exoPlayer = fragment.exoPlayer;
                Boolean value;
                if (exoPlayer != null) {

                    value = exoPlayer.O0();
   
                } else {

                    value = null;

                }
                
                // With no exoPlayer the value stays null and checkNotNull throws, so this branch
                // requires the fragment's player to be set.
                Intrinsics.checkNotNull(value);
                if (value)
                {
                   AppCompatImageView ivPause = fragment.ivPause;
                   // ivPause is a lateinit property; it is checked separately in each arm because
                   // each arm reads it again.
                   if (ivPause == null) {
                       Intrinsics.throwUninitializedPropertyAccessException("ivPause");
                       throw null;
                   }
                   ivPause.setImageResource(R.drawable.ic_play);         
                } else {

                  AppCompatImageView ivPause = fragment.ivPause;
                  if (ivPause == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("ivPause");
                      throw null;
                  }
                  ivPause.setImageResource(R.drawable.ic_pause);
                               
                }

                 com.google.android.exoplayer2.z_2 exoPlayer2 = fragment.exoPlayer;
                 if (exoPlayer2 != null) {

                 // O0 is read again instead of reusing value, so D0 gets the negation of the state
                 // at this moment.
                 Boolean playing = exoPlayer2.O0();
                 Intrinsics.checkNotNull(playing);
                 exoPlayer2.D0(!playing);
               
                }
               return;
            }

            case 4:{
                // Same sequence as kind 3 on the recycler view's player, except that a missing
                // pauseButton only skips the icon; a missing player still fails at checkNotNull.
                final ExoplayerRecyclerView recyclerView = (ExoplayerRecyclerView) this.target;
                Boolean annotation = null;
                com.google.android.exoplayer2.z_2 player = recyclerView.player;
                if (player != null) {
                    annotation = player.O0();
                    
                }
                
                Intrinsics.checkNotNull(annotation);
                if (annotation) {

                        AppCompatImageView pauseButton = recyclerView.pauseButton;
                        if (pauseButton != null) {
                            pauseButton.setImageResource(R.drawable.ic_play);
                        }
               } else {
                        AppCompatImageView pauseButton = recyclerView.pauseButton;
                        if (pauseButton != null) {
                            pauseButton.setImageResource(R.drawable.ic_pause);
                        }
                }
                
                com.google.android.exoplayer2.z_2 player2 = recyclerView.player;
                if (player2 != null) {
                    Boolean value = player2.O0();
                    Intrinsics.checkNotNull(value);
                    player2.D0(!value);
                }
                
                return;
            }
                

            case 5:{
                // Forwards the Channel held in J to a on the object in z; an unassigned J throws
                // before that call.
                final hs.g_2 holder = (hs.g_2) this.target;
                final ChannelListView.a_2 channelListener = holder.z;
                final Channel value = holder.J;
                if (value == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("channel");
                    throw null;
                }

                channelListener.a(value);
                return;
            }

            case 6:{
                final xs.a_2 sheet = (xs.a_2) this.target;
                // The listener call is optional, but U2(false, false) runs whether or not S0 is
                // set.
                xs.a_2.a_3 actionSheetListener = sheet.S0;
                if (actionSheetListener != null)
                {
                    actionSheetListener.f();
                }
                sheet.U2(false, false);      
                return;
            }

            default:{
                // Any kind other than 0 to 6 lands here and only calls U2(false, false) on an
                // et.a_2 target.
                final et.a_2 sheet = (et.a_2) this.target;
                sheet.U2(false, false);      
                return;
            }
                
                
        }

    }
}
