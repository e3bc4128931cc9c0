/*
 * Click listener whose action depends on kind. It finishes a channel activity, dismisses a report
 * dialog or a given dialog, forwards a bound member, attachment or reaction item to a holder's
 * listener, invokes a plain callback, or resets a message input's mode. Each case works only on
 * the target cast for its kind, so kind and target must match.
 */
package app.chat.header;

import android.app.Dialog;
import android.view.View;

import com.app.clivi.ui.chat.ChannelActivity;
import com.app.clivi.ui.profile.settings.helpcenter.ReportProblemFragment;

import io.getstream.chat.android.client.models.Member;
import io.getstream.chat.android.ui.message.input.MessageInputView;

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
        switch (this.kind) {
            case 0: {
                ChannelActivity activity = (ChannelActivity) this.target;
                activity.finish();
                return;
            }
            case 1: {
                ReportProblemFragment fragment = (ReportProblemFragment) this.target;
                Dialog dialog = fragment.dialogCaptureMedia;
                // If the dialog field is still null, the click ends in a thrown exception instead
                // of a dismiss.
                if (dialog == null) {
                    ew.m_2.m("dialogCaptureMedia");
                    throw null;
                }
                dialog.dismiss();
                return;
            }
            case 2: {
                Dialog dialog = (Dialog) this.target;
                dialog.dismiss();
                return;
            }
            case 3: {
                cs.i_2.a_2 holder = (cs.i_2.a_2) this.target;
                dw.l_2<Member, rv.l_2> listener = holder.v;
                Member member = holder.w;
                // A null member throws instead of reaching the listener.
                if (member == null) {
                    ew.m_2.m("member");
                    throw null;
                }
                listener.invoke(member);
                return;
            }
            case 4: {
                dw.a_2 listener = (dw.a_2) this.target;
                listener.invoke();
                return;
            }
            case 5: {
                MessageInputView inputView = (MessageInputView) this.target;
                // The extra call runs only in one specific input mode, while the mode is reset on
                // every click.
                if (inputView.getInputMode() instanceof MessageInputView.f_2.c_2) {
                    inputView.W.d();
                }
                inputView.setInputMode(MessageInputView.f_2.b_2.a);
                return;
            }
            case 6: {
                ot.a_2.a_3 holder = (ot.a_2.a_3) this.target;
                dw.l_2<pc.a_2, rv.l_2> listener = holder.v;
                pc.a_2 attachment = holder.x;
                // The same null guard, here for the attachment.
                if (attachment == null) {
                    ew.m_2.m("attachment");
                    throw null;
                }
                listener.invoke(attachment);
                return;
            }
            default: {
                mu.c_2.a_2 holder = (mu.c_2.a_2) this.target;
                ju.a_2 listener = holder.v;
                mu.a_2 reactionItem = holder.w;
                if (reactionItem == null) {
                    ew.m_2.m("reactionItem");
                    throw null;
                }
                // The listener receives the item's a field, not the item itself.
                listener.c(reactionItem.a);
                return;
            }
        }
    }
}
