/*
 * Handles the capture dialog's video button: it calls the BaseMediaPickerFragment's
 * launchMediaSelector with true, then dismisses the fragment's dialogCaptureMedia.
 */
package app.media2;

import android.app.Dialog;
import android.view.View;

/**
 * The app's part of the shared click listener: the capture dialog's video button (kind 0,
 * BaseMediaPickerFragment), the only kind the app builds.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind$;
    public final Object target;

    /**
     * The constructor takes kind before target; onClick casts target to BaseMediaPickerFragment,
     * so any other type throws ClassCastException on click.
     */
    public ViewClickListener(int kind, Object target) {
        this.target = target;
        this.kind$ = kind;
    }

    @Override
    public final void onClick(View view) {
        // Capture media first, then dismiss the dialog; the dialog field must be non-null here.
        BaseMediaPickerFragment<?> fragment = (BaseMediaPickerFragment<?>) this.target;
        fragment.launchMediaSelector(true);
        Dialog dialog = fragment.dialogCaptureMedia;
        dialog.dismiss();
    }
}
