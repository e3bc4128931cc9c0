/*
 * Handles four click actions selected by the kind given at construction. Kind 0 ends a
 * RecordAudioDialog recording: it switches the views to the recorded state, then either stops the
 * static RecordAudioHelper recorder, stores its outputPath in recordPath and loads it into the
 * dialog's player, or, for a pending text of 00 or 01, reports the recording as too short. Both
 * paths clear RecordAudioHelper.recorder. Kind 1 checks a GG coins amount before handing
 * AddGGCoinsSubmitCoroutine to ug.b_2.v. Kind 2 builds the tournament PowerMenu once and shows it,
 * and any other kind sets a pause icon and calls D0 on an ExoplayerRecyclerView's player.
 */
package app.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.media.MediaRecorder;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBinding;

import app.binding.AddGGCoinsBinding;
import app.binding.RecordAudioBinding;
import app.coroutines.SharedUtils;
import app.belsavo.viewstate.MessageUtils;
import app.injection.AddGGCoinsSubmitCoroutine;
import app.media.capture.RecordAudioHelper;
import app.ui.callbacks.MultiTargetCallback;

import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.app.clivi.ui.teams.teamdetails.AddGGCoinsFragment;
import com.app.clivi.ui.tournament.SearchTournamentFragment;
import com.app.clivi.ui.widget.ExoplayerRecyclerView;
import com.skydoves.powermenu.AbstractPowerMenu;
import com.skydoves.powermenu.PowerMenu;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public final class MultiClickListener implements android.view.View.OnClickListener
{
    /**
     * Values 0, 1 and 2 have their own branches; every other value uses the default branch, which
     * casts target to ExoplayerRecyclerView.
     */
    public final int kind;
    public final Object target;

    public MultiClickListener(int kind,Object target)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View v)
    {
        int kind = this.kind;
        // kind selects which target this listener acts on
        switch (kind) {
            case 0:{
                // The views switch to the recorded state before the length check, so they show it
                // even when the recording is then rejected as too short.
                final RecordAudioDialog fragment = (RecordAudioDialog) this.target;
                ViewBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((RecordAudioBinding) binding).statusText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorThemeRed));

                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                View view = ((RecordAudioBinding) binding).progressBar;
                // 8 is View.GONE and 0 is View.VISIBLE, so the progress bar and pause button hide
                // and the play button appears.
                view.setVisibility(8);
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                view = ((RecordAudioBinding) binding).btnRecordPause;
                view.setVisibility(8);
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                view = ((RecordAudioBinding) binding).btnRecordPlay;
                view.setVisibility(0);
                ViewBinding binding2 = fragment.binding;
                Intrinsics.checkNotNull(binding2);
                ((RecordAudioBinding) binding2).statusText.setText(fragment.getString(R.string.lbl_recorded));
                String text = fragment.pendingText;
                // A pending text of "00" or, below, "01" falls through to the too-short error,
                // which discards the recorder, so only other values reach the save path.
                if (!ty.s_2.I(String.valueOf(text == null ? null : ty.t_2.p0(text)), "00")) {
                    text = fragment.pendingText;
                    if(!ty.s_2.I(String.valueOf(text == null ? null : ty.t_2.p0(text)), "01"))
                    {
                        // Stop recording and prepare the saved file for playback
                        ViewBinding binding3 = fragment.binding;
                        Intrinsics.checkNotNull(binding3);
                        ((RecordAudioBinding) binding3).timer.stop();
                        // The recorder is stopped and released before its output path is read, and
                        // the static field is cleared so a later stop finds no recorder to act on.
                        MediaRecorder mediaRecord = RecordAudioHelper.recorder;
                        if (mediaRecord != null) {

                            mediaRecord.stop();
                            mediaRecord.release();
                        }
                        RecordAudioHelper.recorder = null;
                        String path = RecordAudioHelper.outputPath;
                        fragment.recordPath = path;
                        // outputPath must be set by the time recording stops; checkNotNull throws
                        // otherwise, after recordPath has already been assigned.
                        Intrinsics.checkNotNull(path);
                        com.google.android.exoplayer2.p item = com.google.android.exoplayer2.p.c(path);
                        com.google.android.exoplayer2.d_2 basePlayer = fragment.player;
                        if (basePlayer != null) {

                            basePlayer.i(item);
                        }
                        com.google.android.exoplayer2.z_2 player = fragment.player;
                        if (player != null)
                        {
                            player.B0();
                        }

                        binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        view = ((RecordAudioBinding) binding).tvNewRecording;
                        view.setVisibility(0);
                        binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        view = ((RecordAudioBinding) binding).tvRecordingTime;
                        view.setVisibility(0);
                        binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        view = ((RecordAudioBinding) binding).btnPlay;
                        view.setVisibility(0);
                        // The pattern yields the day, the full month name and the year, a dash,
                        // then 12-hour time with an AM/PM marker, using the default locale and
                        // time zone.
                        SimpleDateFormat format = new SimpleDateFormat("dd MMMM yyyy - h:mm a");
                        String current = format.format(new Date());
                        binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        ((RecordAudioBinding) binding).tvRecordingTime.setText(current);
                        return;
                    }

                }

                // Recording too short: show an error instead
                Toast.makeText(fragment.requireContext(), fragment.getString(R.string.error_record_one_second), 0).show();
                // Only pending text 00 or 01 reaches this point; the timer stops and the recorder
                // is released, but recordPath is left as it was.
                binding2 = fragment.binding;
                Intrinsics.checkNotNull(binding2);
                ((RecordAudioBinding) binding2).timer.stop();
                MediaRecorder shortRecorder = RecordAudioHelper.recorder;
                if (shortRecorder != null) {
                    try {
                        shortRecorder.stop();
                    } catch (RuntimeException e) {
                        // stop() throws when too little data was captured; the file is discarded.
                    }
                    shortRecorder.release();
                }
                // Clearing the static field after release keeps later code from using a released
                // recorder.
                RecordAudioHelper.recorder = null;


            }
            break;

            case 1:{
                final AddGGCoinsFragment fragment = (AddGGCoinsFragment) this.target;
                ViewBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                EditText textView = ((AddGGCoinsBinding) binding).edtGGCoins;
                // Nothing happens, not even an error message, unless z returns false for the
                // trimmed text and teamId is set.
                if (!ty.o_2.z(SharedUtils.getTrimmedText(textView)) && fragment.teamId != null)
                {
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    textView = ((AddGGCoinsBinding) binding).edtGGCoins;
                    // Non-numeric or out-of-int-range input, for example "1e3" or "99999999999",
                    // is treated as below the minimum.
                    int amount;
                    try {
                        amount = Integer.parseInt(SharedUtils.getTrimmedText(textView));
                    } catch (NumberFormatException e) {
                        amount = 0;
                    }
                    // 100 is the inclusive minimum: 100 is submitted, while 99 or a parse failure
                    // shows the minimum-100 snackbar.
                    if (amount >= 100) {

                        ug.b_2.v(a6.a_2.B(fragment), null, 0, new AddGGCoinsSubmitCoroutine(fragment, null), 3);

                    } else {

                        binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        final ApiViewStateConstraintLayout layout = ((AddGGCoinsBinding) binding).rootAddGGCoins;
                        String string = fragment.getString(R.string.error_minimum_100_ggcoins_needed);
                        MessageUtils.showFragmentSnackbar(fragment, layout, string);
                    }
                }

            }
            break;

            case 2:{
                final SearchTournamentFragment fragment = (SearchTournamentFragment) this.target;
                // The menu is built only on the first click and kept in powerMenu, so later clicks
                // reuse it with the same items, font and colours.
                if(fragment.powerMenu == null)
                {
                    // Each mm.i_2 is built from a label resource and a key, in the order live, my,
                    // participate, upcoming and past.
                    ArrayList list = dn.a_2.e(new mm.i_2[]{new mm.i_2(fragment.getString(R.string.lbl_live_tournaments), "live"),
                            new mm.i_2(fragment.getString(R.string.lbl_my_tournaments), "my"),
                            new mm.i_2(fragment.getString(R.string.lbl_participated_tournaments), "participate"),
                            new mm.i_2(fragment.getString(R.string.lbl_upcoming_tournaments), "upcoming"),
                            new mm.i_2(fragment.getString(R.string.lbl_past_tournaments), "past")});
                    Typeface tf = ResourcesCompat.getFont(fragment.requireActivity(), R.font.poppins_regular);
                    Intrinsics.checkNotNull(tf);
                    MultiTargetCallback callback = new MultiTargetCallback(1, fragment);
                    Context context = fragment.requireActivity();
                    PowerMenu.a_2 builder = new PowerMenu.a_2(context);
                    builder.p.addAll(list);
                    builder.e = context.getResources().getDimensionPixelSize(R.dimen._200sdp);
                    builder.b = 12;
                    builder.c = 30.0F;
                    builder.d = 10.0F;
                    builder.l = ContextCompat.getColor(context, R.color.colorPink);
                    builder.j = ContextCompat.getColor(context, R.color.colorOffWhite);
                    builder.o = tf;
                    builder.n = 14;
                    builder.k = ContextCompat.getColor(context, R.color.colorSemiBlack);
                    builder.m = ContextCompat.getColor(context, R.color.colorSemiBlack);
                    builder.i = callback;
                    builder.f = 24;
                    builder.g = true;
                    fragment.powerMenu = new PowerMenu(builder.a, builder);
                }

                AbstractPowerMenu powerMenu = fragment.powerMenu;
                if (powerMenu != null) {
                    Integer value = null;
                    Context context = fragment.getContext();
                    if (context != null) {
                        Resources resources = context.getResources();
                        if (resources != null) {
                            value = resources.getDimensionPixelSize(R.dimen._100sdp);
                        }
                    }
                    // Without a context the offset stays null and checkNotNull throws; otherwise
                    // the _100sdp size is passed negated to j together with the clicked view.
                    Intrinsics.checkNotNull(value);
                    powerMenu.j(v, -value.intValue());
                }
            }
            break;

            default:{
                // Same sequence as ActionClickListener kind 4: the icon follows O0 before the
                // change, then D0 gets the negation of a fresh O0 read, and a null player fails at
                // checkNotNull.
                final ExoplayerRecyclerView recyclerView = (ExoplayerRecyclerView) this.target;
                Boolean value = null;
                com.google.android.exoplayer2.z_2 player = recyclerView.player;
                if (player != null)
                {
                    value = player.O0();
                }

                Intrinsics.checkNotNull(value);
                if (value)
                {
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

                com.google.android.exoplayer2.z_2 exoPlayer = recyclerView.player;
                if (exoPlayer != null)
                {
                    Boolean playing = exoPlayer.O0();
                    Intrinsics.checkNotNull(playing);
                    exoPlayer.D0(!playing);
                }

            }
             break;
        }
    }
}
