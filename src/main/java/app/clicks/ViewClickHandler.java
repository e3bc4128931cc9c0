/*
 * Routes one View click to one of six actions chosen by the kind given at construction, casting
 * the stored target to the type that action needs. Kinds 0 to 4 each expect their own target type,
 * and any other kind falls through to the default branch. A kind paired with the wrong target type
 * fails with a ClassCastException only when the view is clicked, not when the handler is built.
 */
package app.clicks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.app.clivi.ui.tournament.SearchTournamentFragment;
import com.google.android.exoplayer2.SimpleExoPlayer;

import app.binding.RecordAudioBinding;
import databinding.SearchTournamentBinding;

import app.dialog.RecordAudioDialog;

import io.getstream.chat.android.client.models.Message;

import app.media.capture.RecordAudioHelper;

import com.facebook.internal.WebDialog;

import up.c_2;

/** Runs one of several click actions, chosen by {@code kind}, on {@code target}. */
public final class ViewClickHandler implements View.OnClickListener {

    /**
     * Values 0 to 4 pick a specific branch, and every other value runs the default branch.
     */
    public final int kind;
    public final Object target;

    public ViewClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ApiViewStateConstraintLayout this$0 = (ApiViewStateConstraintLayout) target;
                Context context = this$0.getContext();
                // The context can be null, for example when the layout is detached, and then the
                // click does nothing.
                if (context != null) {
                    // Asks the system to show its internet connectivity settings panel.
                    context.startActivity(new Intent("android.settings.panel.action.INTERNET_CONNECTIVITY"));
                }
            }
            break;
            case 1: {
                RecordAudioDialog recordDialog = (RecordAudioDialog) target;
                ViewBinding binding = recordDialog.binding;
                View btnPlay = ((RecordAudioBinding) binding).btnPlay;
                // 8 is View.GONE and 0 is View.VISIBLE, so play is hidden and pause is shown
                // before playback starts, which keeps the buttons matching the player state.
                btnPlay.setVisibility(8);
                ViewBinding binding2 = recordDialog.binding;
                View btnPause = ((RecordAudioBinding) binding2).btnPause;
                btnPause.setVisibility(0);
                // getPlayer() must return a SimpleExoPlayer or this cast throws.
                SimpleExoPlayer player = (SimpleExoPlayer) recordDialog.getPlayer();
                RecordAudioHelper.playRecording(player);
            }
            break;
            case 2: {
                SearchTournamentFragment fragment = (SearchTournamentFragment) target;
                // The binding must be a SearchTournamentBinding, and setting empty text clears the
                // search field.
                ViewBinding binding = fragment.getBinding();
                ((SearchTournamentBinding) binding).edtSearchTournament.setText("");
            }
            break;
            case 3: {
                WebDialog webDialog = (WebDialog) target;
                webDialog.cancel();
            }
            break;
            case 4: {
                xs.a_2 confirmDialog = (xs.a_2) target;
                xs.a_2.a_3 listener = confirmDialog.Q0;
                // The listener is optional, and when it is null only U2 runs.
                if (listener != null) {
                    listener.f();
                }
                confirmDialog.U2(false, false);
            }
            break;
            default: {
                // Reached for any kind other than 0 to 4, so the target must then be an et.a_2.
                et.a_2 messageDialog = (et.a_2) target;
                et.a_2.a_3 listener = messageDialog.Q0;
                if (listener != null) {
                    Message message = messageDialog.P0;
                    // The listener receives the dialog's stored P0 message together with the
                    // constant c_2.y.
                    listener.a(message, c_2.y);
                }
                messageDialog.U2(false, false);
            }
            break;
        }
    }
}
