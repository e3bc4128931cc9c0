// Stand-in: the chat SDK's confirmation dialog under the shrunk name app/clicks/ViewClickHandler and
// app/dialog/DialogDismissListener use (xs.a_2); no served package holds it. Each of its two buttons has an optional
// listener; U2 is the dialog's dismiss (allowing state loss or not), which fragment 1.3.6 keeps private.
package xs;

import androidx.fragment.app.DialogFragment;

public class a_2 extends DialogFragment {
    /** The cancel and confirm listeners; null when none is set. */
    public a_3 P0;
    public a_3 Q0;

    /**
     * Ignores fromOnDismiss, which DialogFragment's own dismiss uses to avoid repeating onDismiss.
     */
    public final void U2(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    /** Told when the user taps the button. */
    public interface a_3 {
        void f();
    }
}
