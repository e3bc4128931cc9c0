/*
 * Dialog button handler that, on any click, passes a new ConvertSuperCommentCoroutine for the feed
 * fragment with its lifecycle scope to CoroutineBuildersKt.v. It then shows the long-press
 * super-comment alert string on the fragment's root layout and dismisses the captured AlertDialog.
 */
package app.feed;

import kotlin.jvm.internal.Intrinsics;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;

import app.belsavo.viewstate.MessageUtils;

import app.concurrent.CoroutineBuildersKt;
import app.lifecycle.ChatUtils;

public final class ConvertSuperCommentListener implements DialogInterface.OnClickListener {
    public final BaseFeedFragment fragment;
    public final AlertDialog dialog;

    public ConvertSuperCommentListener(BaseFeedFragment baseFeedFragment, AlertDialog alertDialog) {
        this.fragment = baseFeedFragment;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        BaseFeedFragment baseFeedFragment = this.fragment;
        AlertDialog alertDialog = this.dialog;
        Intrinsics.checkNotNullParameter(baseFeedFragment, "this$0");
        Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
        // The button index is ignored, so every button wired to this listener does the same work.
        CoroutineBuildersKt.v(ChatUtils.getLifecycleScope(baseFeedFragment), null, 0, new ConvertSuperCommentCoroutine(baseFeedFragment, null), 3);
        ApiViewStateConstraintLayout layout = baseFeedFragment.getRootLayout();
        String message = baseFeedFragment.getString(R.string.alert_convert_to_super_coment_by_longpress);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.alert\u2026uper_coment_by_longpress)");
        MessageUtils.showMessage(baseFeedFragment, layout, message);
        // Dismissal comes last, after the coroutine hand-off and the message, which use the
        // fragment rather than the dialog.
        alertDialog.dismiss();
    }
}
