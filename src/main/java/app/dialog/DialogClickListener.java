/*
 * Dispatches a click to one of nine handlers picked by action: codes 0 to 7 each have a branch and
 * every other value goes to the default. The branches confirm or validate an input dialog, open
 * the camera and close its sheet, forward clicks to feed, header and attachment listeners, and
 * build an attachment options dialog for the gallery. Each branch casts target to its own type, so
 * action and target must be chosen together or the click fails with ClassCastException. Only case
 * 2 reads the clicked view.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.binding.DialogInputBinding;
import app.media2.BaseMediaPickerFragment;
import app.belsavo.viewstate.MessageUtils;
import app.feed2.PostViewBinder;
import adapters.FeedAdapter;
import com.app.clivi.R;
import com.app.clivi.ui.widget.MessageListHeaderView;
import io.getstream.chat.android.ui.gallery.AttachmentGalleryActivity;
import app.dispatch.ActionCallbacks;
import app.feed.MultiCallback;
import app.forum.MultiEventListener;
import app.coroutines.SharedUtils;

import java.util.List;

/**
 * Shared click listener; {@code action} selects which handler runs for {@code target}.
 */
public final class DialogClickListener implements View.OnClickListener {

    /**
     * Fixed branch selector for onClick; an instance always runs the same handler.
     */
    public final int action;
    /**
     * Receiver whose runtime type must match the cast in the branch for action.
     */
    public final Object target;

    public DialogClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                InputAlertDialog owner = (InputAlertDialog) target;
                int unused = InputAlertDialog.DEFAULT_INT;
                ew.m_2.f(owner, "this$0");
                // In input mode the text is checked before anything closes: if ty.o_2.z reports
                // true for it, an error message is shown, the dialog stays open and the listener
                // is not called. Otherwise the dialog is cancelled and the listener receives the
                // text.
                if (owner.inputMode) {
                    a4.a_2 inputBinding = owner.binding;
                    ew.m_2.c(inputBinding);
                    AppCompatEditText appCompatEditText = ((DialogInputBinding)inputBinding).edtDialogInput;

                    ew.m_2.e(appCompatEditText, "binding.edtDialogInput");
                    if (ty.o_2.z(SharedUtils.textOf(appCompatEditText))) {

                        MessageUtils.showMessage(owner.J2(), owner.X1(R.string.error_enter_logo_text));

                    } else {
                        Dialog dialog = owner.J0;
                        if (dialog != null) {
                            dialog.cancel();
                        }
                        InputAlertDialog.AlertListener alertListener = owner.listener;
                        if (alertListener != null) {
                            // The text is read again from the binding after the cancel, so the
                            // listener gets the field's content at that moment.
                            a4.a_2 currentBinding = owner.binding;
                            ew.m_2.c(currentBinding);
                            AppCompatEditText edtLogoText = ((DialogInputBinding)currentBinding).edtDialogInput;
                            ew.m_2.e(edtLogoText, "binding.edtDialogInput");
                            alertListener.onTextSubmitted(SharedUtils.textOf(edtLogoText));
                        }
                    }
                } else {
                    // Outside input mode there is nothing to check; the dialog is cancelled and
                    // the listener only hears that confirm was pressed.
                    Dialog dialog = owner.J0;
                    if (dialog != null) {
                        dialog.cancel();
                    }
                    InputAlertDialog.AlertListener alertListener = owner.listener;
                    if (alertListener != null) {
                        alertListener.onConfirmClicked();
                    }
                }

            return;
            }
            case 1: {
                BaseMediaPickerFragment owner = (BaseMediaPickerFragment)target;
                int unused = BaseMediaPickerFragment.DEFAULT_INT;
                ew.m_2.f(owner, "this$0");
                // openCamera(false) runs before the sheet is dismissed; an unset sheet field ends
                // in throw null after the camera call has already happened.
                owner.openCamera(false);
                Dialog  bSheet = owner.dialogCaptureMedia;
                if (bSheet != null) {
                    bSheet.dismiss();
                } else {
                    ew.m_2.m("dialogCaptureMedia");
                    throw null;
                }
                return;
            }
            case 2:{
                 PostViewBinder owner = (PostViewBinder)target;
                 ew.m_2.f(owner, "this$0");
                 FeedAdapter.FeedActionListener feedActionListener = owner.listener;
                 // The clicked view and the binder's post go to the listener together; this is the
                 // only branch that uses view.
                 ew.m_2.e(view, "it");
                 feedActionListener.onPostViewClicked(view, owner.post);
                 return;
                }
            case 3: {
                MessageListHeaderView.OnClickListener listener = (MessageListHeaderView.OnClickListener)target;
                int unused = MessageListHeaderView.DEFAULT_INT;
                ew.m_2.f(listener, "$listener");
                listener.onClick();

                return;
            }
            case 4: {
                cs.a_2 owner = (cs.a_2)target;
                int unused = cs.a_2.U0;
                ew.m_2.f(owner, "this$0");
                // The callback, when present, gets c3()'s result before T2() runs; T2() runs
                // whether or not a callback exists.
                cs.a_2.a_3 callback = owner.R0;
                if( callback!= null) {
                    callback.b(owner.c3());
                }
                owner.T2();
                return;
            }
            case 5: {
               AttachmentGalleryActivity owner = (AttachmentGalleryActivity)target;
               int unused = AttachmentGalleryActivity.h0;
               ew.m_2.f(owner, "this$0");
                int unusedOptions = xs.a_2.U0;
                // Three listeners are built on every click and then attached, with the save-image
                // handler, to a new options fragment.
                MultiCallback multiCallback = new MultiCallback(9, owner);
                k3.a_2 multiEventListener = new k3.a_2(owner);
                MultiEventListener optionListener = new MultiEventListener(5, owner);
                h7.b_2 saveImageHandler = owner.g0;
                List<us.g_2> itemList = owner.d0;
                ts.b_2 downloadAttachmentOption = owner.T;
                if (downloadAttachmentOption!= null) {
                    // The flag comes from the list entry at the index reported by
                    // getCurrentItem(); List.get throws if that index is outside the list, and a
                    // null T ends in throw null instead.
                    boolean currentItemFlag = itemList.get(downloadAttachmentOption.g.getCurrentItem()).f;
                    ew.m_2.f(saveImageHandler, "saveImageOptionHandler");
                    xs.a_2 attachmentOptionsDialogFragment2 = new xs.a_2();
                    attachmentOptionsDialogFragment2.P0 = multiCallback;
                    attachmentOptionsDialogFragment2.Q0 = optionListener;
                    attachmentOptionsDialogFragment2.R0 = multiEventListener;
                    attachmentOptionsDialogFragment2.S0 = saveImageHandler;
                    attachmentOptionsDialogFragment2.T0 = currentItemFlag;
                    // The fragment is passed with owner.n() and the tag
                    // "AttachmentOptionsDialogFragment"; each click creates a new fragment.
                    attachmentOptionsDialogFragment2.b3(owner.n(), "AttachmentOptionsDialogFragment");
                } else {
                    ew.m_2.m("binding");
                    throw null;
                }
                return;
            }
            case 6: {
                mt.a_2.a_3 owner = (mt.a_2.a_3)target;
                int unused = mt.a_2.a_3.y;
                ew.m_2.f(owner, "this$0");
                dw.l_2<pc.a_2, rv.l_2> clickHandler = owner.v;
                pc.a_2 attachment = owner.x;
                // clickHandler runs only with a set attachment; an unset one ends in throw null.
                if (attachment == null) {
                    ew.m_2.m("attachment");
                    throw null;
                }
                clickHandler.invoke(attachment);
                return;
            }
            case 7: {
                // The header listener must also implement ActionCallbacks, or the cast below
                // fails.
                io.getstream.chat.android.ui.message.list.header.MessageListHeaderView.b_2 headerListener = (io.getstream.chat.android.ui.message.list.header.MessageListHeaderView.b_2)target;
                int unused = io.getstream.chat.android.ui.message.list.header.MessageListHeaderView.B;
                ew.m_2.f(headerListener, "$listener");
                ((ActionCallbacks) headerListener).trackAction();

                return;
            }
            default: {
                // Any action other than 0 to 7 lands here and calls U2 with both arguments false.
                iu.c_2 owner = (iu.c_2)target;
                int unused = iu.c_2.c1;
                ew.m_2.f(owner, "this$0");
                owner.U2(false, false);
                return;
            }

        }
    }
}
