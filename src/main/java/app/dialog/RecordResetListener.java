/*
 * Returns a RecordAudioDialog to its pre-recording state when the attached alert button is
 * pressed, then dismisses that alert. It restores the red start-recording status, restarts the
 * chronometer base, hides the new-recording label, the time label and the play and pause buttons,
 * and empties recordPath. The fragment's binding must be set while the alert is shown, because
 * every step passes through checkNotNull on it.
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.app.clivi.R;

import app.binding.RecordAudioBinding;

import kotlin.jvm.internal.Intrinsics;

public final class RecordResetListener implements DialogInterface.OnClickListener
{
    public final RecordAudioDialog fragment;
    public final AlertDialog alertDialog;

    public RecordResetListener(RecordAudioDialog fragment, AlertDialog alertDialog)
    {
        this.fragment = fragment;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which)
    {
        final RecordAudioDialog fragment = this.fragment;
        final Dialog alertDialog = this.alertDialog;

        ViewBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        ((RecordAudioBinding)binding).statusText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorThemeRed));
        binding = fragment.binding;

        Intrinsics.checkNotNull(binding);
        ((RecordAudioBinding)binding).statusText.setText(fragment.getString(R.string.lbl_start_recording));
        binding = fragment.binding;

        Intrinsics.checkNotNull(binding);
        ((RecordAudioBinding)binding).timer.setBase(SystemClock.elapsedRealtime());
        binding = fragment.binding;

        Intrinsics.checkNotNull(binding);
        View view = ((RecordAudioBinding)binding).tvNewRecording;
        view.setVisibility(8);
        binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        view = ((RecordAudioBinding)binding).tvRecordingTime;

        view.setVisibility(8);
        binding = fragment.binding;

        Intrinsics.checkNotNull(binding);
        view = ((RecordAudioBinding)binding).btnPlay;

        view.setVisibility(8);
        binding = fragment.binding;

        Intrinsics.checkNotNull(binding);
        view = ((RecordAudioBinding)binding).btnPause;

        view.setVisibility(8);
        // An empty recordPath makes ActionClickListener kind 0 refuse to deliver anything until a
        // new recording is saved.
        fragment.recordPath = "";
        // The alert is dismissed only after the dialog's views and path are reset.
        alertDialog.dismiss();

    }
}
