// Stand-in: the chat SDK's moderated-message options dialog under the shrunk name app/clicks/ViewClickHandler and DialogDismissListener
// imports (et.a_2); no served package holds it. It holds the message and an optional listener told of the option
// picked; U2 is the dialog's dismiss (allowing state loss or not), which fragment 1.3.6 keeps private.
package et;

import androidx.fragment.app.DialogFragment;

import io.getstream.chat.android.client.models.Message;

public class a_2 extends DialogFragment {
    public Message P0;
    /** The option listener; null when none is set. */
    public a_3 Q0;

    public final void U2(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    /** Told which option was picked for the message. */
    public interface a_3 {
        void a(Message message, android.support.v4.media.a_2 option);
    }
}
