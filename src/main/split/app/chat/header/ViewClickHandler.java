/*
 * Click listener that performs one fixed action on its captured target, chosen by kind: kind 0
 * closes a ChannelActivity, kind 2 dismisses a Dialog and kind 4 runs a no-argument Kotlin
 * function.
 */
package app.chat.header;

import android.app.Dialog;
import android.view.View;

import com.app.clivi.ui.chat.ChannelActivity;

import kotlin.jvm.functions.Function0;

/**
 * One click listener shared by several screens; kind picks which cast and action run on the
 * target, so kind and target type must always be passed as a matching pair. (The kinds that
 * belong to the chat library's own views are not part of the app.)
 */
public final class ViewClickHandler implements View.OnClickListener {
    // Selects which captured target handles the click.
    public final int kind;
    public final Object target;

    public ViewClickHandler(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        // Other kinds ignore the click.
        switch (this.kind) {
            case 0: {
                ChannelActivity activity = (ChannelActivity) this.target;
                activity.finish();
                return;
            }
            case 2: {
                Dialog dialog = (Dialog) this.target;
                dialog.dismiss();
                return;
            }
            case 4: {
                Function0 listener = (Function0) this.target;
                // The function's return value is discarded, and the clicked view is not passed to
                // it.
                listener.invoke();
                return;
            }
        }
    }
}
