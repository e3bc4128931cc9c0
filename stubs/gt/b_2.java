// Stand-in: the chat SDK's options sheet under the shrunk name app/dialog/DialogDismissListener reads (gt.b_2); no
// served package holds it. It holds an optional listener and the two values it hands on, which its callers only
// pass through; T2 dismisses it.
package gt;

import androidx.fragment.app.DialogFragment;

public class b_2 extends DialogFragment {
    /** The listener; null when none is set. */
    public d_2 R0;
    public Object S0;
    public Object T0;

    public final void T2() {
        dismiss();
    }
}
