/*
 * Serves two clicks chosen by kind: 0 ends an audio recording in RecordAudioDialog, and every
 * other kind toggles playback on an ExoplayerRecyclerView. The recording branch first switches the
 * dialog's views to the recorded state. Depending on how the trimmed pending text ends, it then
 * either saves or rejects the recording. Saving stops and releases the static recorder in
 * RecordAudioHelper, loads its output file into the dialog's player and shows the playback
 * controls with a timestamp. Rejecting shows a too-short toast and stops the timer. The toggle
 * branch changes the icon before it flips playWhenReady.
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

import app.binding.RecordAudioBinding;
import app.coroutines.SharedUtils;
import app.belsavo.viewstate.MessageUtils;
import app.media.capture.RecordAudioHelper;

import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.app.clivi.ui.widget.ExoplayerRecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * One click listener shared by several screens; kind picks the branch and target is cast to the
 * type that branch expects, so a mismatched pair throws ClassCastException on click.
 */
public final class MultiClickListener implements android.view.View.OnClickListener
{
    /**
     * 0 selects the recording branch; any other value, not just one, selects the playback toggle.
     */
    public final int kind;
    /**
     * Must be a RecordAudioDialog when kind is 0 and an ExoplayerRecyclerView otherwise.
     */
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
            // Stops a recording in RecordAudioDialog: shows the recorded state, then either
            // finalizes the file or rejects it as too short.
            case 0:{
                final RecordAudioDialog fragment = (RecordAudioDialog) this.target;
                ViewBinding binding = fragment.getBinding();
                // Each binding read is null-checked again because the binding is cleared when the
                // view is destroyed; a click after that throws here.
                Intrinsics.checkNotNull(binding);
                ((RecordAudioBinding) binding).tvRecording.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorThemeRed));

                binding = fragment.getBinding();
                Intrinsics.checkNotNull(binding);
                View view = ((RecordAudioBinding) binding).progressBar;
                // Visibility 8 is View.GONE and 0 is View.VISIBLE.
                view.setVisibility(8);
                binding = fragment.getBinding();
                Intrinsics.checkNotNull(binding);
                view = ((RecordAudioBinding) binding).btnRecordPause;
                view.setVisibility(8);
                binding = fragment.getBinding();
                Intrinsics.checkNotNull(binding);
                view = ((RecordAudioBinding) binding).btnRecordPlay;
                view.setVisibility(0);
                ViewBinding binding2 = fragment.getBinding();
                Intrinsics.checkNotNull(binding2);
                ((RecordAudioBinding) binding2).tvRecording.setText(fragment.getString(R.string.lbl_recorded));
                // Each suffix test trims first, so surrounding spaces do not matter; " 00:07 "
                // trims to "00:07" and reaches the save path. A null text becomes the string
                // "null", which ends in neither suffix.
                String text = fragment.getPendingText();
                // A pending text of "00" or, below, "01" falls through to the too-short error
                // without stopping the recorder, so only other values reach the save path.
                if (!String.valueOf(text == null ? null : kotlin.text.StringsKt.trim((CharSequence) text).toString()).endsWith("00")) {
                    text = fragment.getPendingText();
                    if(!String.valueOf(text == null ? null : kotlin.text.StringsKt.trim((CharSequence) text).toString()).endsWith("01"))
                    {
                        // Stop recording and prepare the saved file for playback
                        ViewBinding binding3 = fragment.getBinding();
                        Intrinsics.checkNotNull(binding3);
                        ((RecordAudioBinding) binding3).cronoTimer.stop();
                        // A null recorder skips stop and release, but the output path is still
                        // read and loaded below.
                        MediaRecorder mediaRecord = RecordAudioHelper.recorder;
                        if (mediaRecord != null) {

                            // MediaRecorder must be stopped before release so the output file is
                            // finalized; the static field is cleared so later clicks do not reuse
                            // a released recorder.
                            mediaRecord.stop();
                            mediaRecord.release();
                        }
                        RecordAudioHelper.recorder = null;
                        String path = RecordAudioHelper.outputPath;
                        fragment.setRecordPath(path);
                        // outputPath must be set by the time recording stops; a null path throws
                        // here after recordPath has already been assigned null.
                        Intrinsics.checkNotNull(path);
                        // prepare loads the item, but this branch never sets playWhenReady, so
                        // whether playback starts depends on the player's existing setting.
                        com.google.android.exoplayer2.MediaItem item = com.google.android.exoplayer2.MediaItem.fromUri(path);
                        com.google.android.exoplayer2.ExoPlayer basePlayer = fragment.getPlayer();
                        // Each getPlayer() result is null-checked, so a dialog without a player
                        // still finishes the view updates below.
                        if (basePlayer != null) {

                            basePlayer.setMediaItem(item);
                        }
                        com.google.android.exoplayer2.ExoPlayer player = fragment.getPlayer();
                        if (player != null)
                        {
                            player.prepare();
                        }

                        binding = fragment.getBinding();
                        Intrinsics.checkNotNull(binding);
                        view = ((RecordAudioBinding) binding).tvNewRecording;
                        view.setVisibility(0);
                        binding = fragment.getBinding();
                        Intrinsics.checkNotNull(binding);
                        view = ((RecordAudioBinding) binding).tvRecordingTime;
                        view.setVisibility(0);
                        binding = fragment.getBinding();
                        Intrinsics.checkNotNull(binding);
                        view = ((RecordAudioBinding) binding).btnPlay;
                        view.setVisibility(0);
                        // Label format, for example "05 March 2024 - 3:07 PM"; it uses the default
                        // locale and the time of this click, not of the recording start.
                        SimpleDateFormat format = new SimpleDateFormat("dd MMMM yyyy - h:mm a");
                        String current = format.format(new Date());
                        binding = fragment.getBinding();
                        Intrinsics.checkNotNull(binding);
                        ((RecordAudioBinding) binding).tvRecordingTime.setText(current);
                        // Returning here skips the toast and the timer stop that follow.
                        return;
                    }

                }

                // Recording too short: show an error instead
                Toast.makeText(fragment.requireContext(), fragment.getString(R.string.error_record_one_second), 0).show();
                // The toast duration 0 is Toast.LENGTH_SHORT. This path stops only the timer and
                // leaves RecordAudioHelper and recordPath untouched.
                binding2 = fragment.getBinding();
                Intrinsics.checkNotNull(binding2);
                ((RecordAudioBinding) binding2).cronoTimer.stop();


            }
            // Ends case 0 so the playback toggle never runs after a recording click.
            break;

            // Toggles play and pause on the list's player; the icon shows the action the next
            // click will take.
            default:{
                final ExoplayerRecyclerView recyclerView = (ExoplayerRecyclerView) this.target;
                // A boxed Boolean lets a missing player (null) be told apart from a paused one
                // (false).
                Boolean value = null;
                com.google.android.exoplayer2.SimpleExoPlayer player = recyclerView.getPlayer();
                if (player != null)
                {
                    value = player.getPlayWhenReady();
                }

                // With no player value stays null and this throws before any icon change.
                Intrinsics.checkNotNull(value);
                // Example: while playing, value is true, the icon becomes ic_play and the call
                // below sets playWhenReady to false.
                if (value)
                {
                    AppCompatImageView pauseButton = recyclerView.getPauseButton();
                    if (pauseButton != null) {
                        pauseButton.setImageResource(R.drawable.ic_play);
                    }

                } else {
                    AppCompatImageView pauseButton = recyclerView.getPauseButton();
                    if (pauseButton != null) {
                        pauseButton.setImageResource(R.drawable.ic_pause);
                    }
                }

                com.google.android.exoplayer2.SimpleExoPlayer exoPlayer = recyclerView.getPlayer();
                if (exoPlayer != null)
                {
                    Boolean playing = exoPlayer.getPlayWhenReady();
                    Intrinsics.checkNotNull(playing);
                    // Setting playWhenReady to false pauses at the current position without
                    // releasing the player, so the next click resumes from there.
                    exoPlayer.setPlayWhenReady(!playing);
                }

            }
             break;
        }
    }
}
