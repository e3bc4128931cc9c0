/*
 * Dispatches a view click to one of nine actions chosen by the kind passed at construction,
 * casting target to the type that kind expects. Most branches close a dialog, sheet or screen,
 * some after an extra step. Kind 0 clears a RecordAudioDialog's recording and stops its player
 * before cancelling, kind 1 opens the media picker before dismissing, and kind 3 pops the
 * navigation back stack after dismissing. Kinds 6 to 8 notify an optional listener before closing
 * their sheet. Kind 4 forwards a channel to a click listener and then calls C.a with the holder. A
 * kind that does not match the target's type fails at the cast.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import com.app.clivi.ui.home.addpost.AddPostFragment;
import com.app.clivi.ui.home.feeddetail.FeedDetailsFragment;
import com.app.clivi.ui.tournament.details.TournamentDetailsFragment;

import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.channel.list.ChannelListView;
import io.getstream.chat.android.ui.gallery.AttachmentGalleryActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements android.view.View.OnClickListener 
{
    public final int kind;
    public final Object target;
    
    public DialogDismissListener(int kind,Object target)
    {
       this.kind = kind;
       this.target = target;
    }
    
    @Override
    public final void onClick(final android.view.View callback)
    {
        int kind = this.kind;
            
        switch (kind) {
            case 0: {
                final RecordAudioDialog fragment = (RecordAudioDialog) target;
                // An empty recordPath makes ActionClickListener kind 0 treat the dialog as having
                // no recording, so it cannot be delivered after this discard.
                fragment.recordPath = "";
                final com.google.android.exoplayer2.ExoPlayer player = fragment.getPlayer();
                if (player != null) {

                    player.stop();

                }
                
                // cancel, rather than dismiss, also triggers any cancel listener set on the
                // dialog.
                final Dialog dialog = fragment.getDialog();
                if (dialog != null) {

                    dialog.cancel();

                }
                
                return;
            }
    
            case 1: {
                final AddPostFragment fragment = (AddPostFragment) target;
                // The picker is launched before the lateinit check, so an unassigned
                // dialogCaptureMedia throws only after launchMediaPicker(true) has already run.
                fragment.launchMediaPicker(true);
                Dialog value3 = fragment.dialogCaptureMedia;
                if (value3 == null) {
    
                    Intrinsics.throwUninitializedPropertyAccessException("dialogCaptureMedia");
                    throw null;
    
                }
                
                value3.dismiss();
                return;
            }
    
            case 2: {
                final FeedDetailsFragment fragment = (FeedDetailsFragment) target;
                Dialog dialog2 = fragment.dialogSupportMain;
                if (dialog2 == null) {
    
                    Intrinsics.throwUninitializedPropertyAccessException("dialogSupportMain");
                    throw null;
    
                }
                
                dialog2.dismiss();
                return;
            }
    
            case 3: {
                final TournamentDetailsFragment fragment = (TournamentDetailsFragment) target;
                Dialog dialog = fragment.dialogParticipate;
                if (dialog == null) {
    
                    Intrinsics.throwUninitializedPropertyAccessException("dialogParticipate");
                    throw null;
    
                }
                
                dialog.dismiss();
                // The participation dialog is dismissed first; then the current destination is
                // popped from the fragment's NavController back stack.
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack();
                return;
            }
    
            case 4: {
                final hs.g_2 holder = (hs.g_2) target;
                final ChannelListView.ChannelClickListener channelListener = holder.A;
                final Channel channel = holder.J;
                if (channel == null) {
    
                    Intrinsics.throwUninitializedPropertyAccessException("channel");
                    throw null;
    
                }
                
                channelListener.onClick(channel);
                // Runs only after the channel lookup succeeds, because the lateinit check above
                // throws before either call.
                holder.C.a(holder, holder.d(), null, null);
                return;
            }
    
            case 5: {
                final AttachmentGalleryActivity activity = (AttachmentGalleryActivity) target;
                // Closing the gallery goes through the activity's normal back handling rather than
                // a direct finish.
                activity.onBackPressed();
                return;
            }
    
            case 6: {
                final xs.a_2 sheet = (xs.a_2) target;
                final xs.a_2.a_3 listener = sheet.P0;
                if (listener != null) {
    
                    listener.f();
    
                }
                sheet.U2(false, false);
                return;
            }
    
            case 7: {
                final et.a_2 sheet = (et.a_2) target;
                final et.a_2.a_3 listener2 = sheet.Q0;
                if (listener2 != null) {
    
                    final Message message = sheet.P0;
                    // The message is checked only when a listener exists; with no listener an
                    // unassigned P0 causes no error and the sheet still closes.
                    if (message == null) {
    
                        Intrinsics.throwUninitializedPropertyAccessException("message");
                        throw null;
    
                    }
                    // The second argument is the fixed value up.a_2.y on every call from this
                    // branch.
                    listener2.a(message, up.a_2.y);
               }
                sheet.U2(false, false);
                return;
            }
    
            default: {
                final gt.b_2 sheet = (gt.b_2) target;
                final gt.d_2 listener3 = sheet.R0;
                if (listener3 != null) {

                    // S0 and T0 are passed to the listener before the sheet closes; this default
                    // branch closes its sheet with T2 rather than U2.
                    listener3.O0(sheet.S0, sheet.T0);
                    
                }
                
                sheet.T2();
                return;
            }

        }
  
    
    }
}
