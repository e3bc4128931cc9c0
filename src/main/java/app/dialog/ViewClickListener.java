/*
 * Dispatches a click to one of eight handlers picked by action: codes 0 to 6 have branches and
 * every other value goes to the default. The branches cancel an input dialog, dismiss a media
 * sheet, clear a post input, forward header clicks, start work for the gallery, and act on a
 * search input field. Null checks go through Kotlin's Intrinsics, which throw when a target or
 * binding is null. Each branch casts target to its own type, so a mismatched action and target
 * fails with ClassCastException on click.
 */
package app.dialog;

import android.app.Dialog;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import app.binding.AddPostBinding;
import app.dispatch.ActionCallbacks;
import app.media2.BaseMediaPickerFragment;
import com.app.clivi.ui.home.addpost.AddPostFragment;
import com.app.clivi.ui.widget.MessageListHeaderView;
import io.getstream.chat.android.ui.gallery.AttachmentGalleryActivity;
import io.getstream.chat.android.ui.search.SearchInputView;

/**
 * Shared click listener; {@code action} selects which handler runs for {@code target}.
 */
public final class ViewClickListener implements View.OnClickListener {

    /**
     * Fixed branch selector; an instance always runs the same handler.
     */
    public final int action;
    /**
     * Receiver whose runtime type must match the cast in the branch for action.
     */
    public final Object target;

    public ViewClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action){
            case 0:{
                InputAlertDialog owner = (InputAlertDialog) target;
                int unused = InputAlertDialog.DEFAULT_INT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                // Cancels the dialog and then tells the listener about the cancel; each step is
                // skipped on its own when its field is null.
                Dialog dialog = owner.J0;
                if (dialog != null) {
                    dialog.cancel();
                }
                InputAlertDialog.AlertListener alertListener = owner.listener;
                if (alertListener != null) {
                    alertListener.onCancelClicked();
                }
                return;
            }
            case 1:{
                BaseMediaPickerFragment owner = (BaseMediaPickerFragment)target;
                int unused = BaseMediaPickerFragment.DEFAULT_INT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                Dialog  bSheet = owner.dialogpickMedia;
                if (bSheet != null) {
                    bSheet.dismiss();
                } else {
                    // An unset sheet field raises Kotlin's UninitializedPropertyAccessException
                    // here, so the throw null after it is not reached.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dialogpickMedia");
                    throw null;
                }
                return;
            }
            case 2:{
                AddPostFragment owner= (AddPostFragment)target;
                int unused = AddPostFragment.DEFAULT_INT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                a4.a_2 binding = owner.viewBinding;
                // Throws NullPointerException when the binding is gone, before any text is
                // touched.
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                // The post input is cleared in place and inputText reset to "" so the widget and
                // stored copy agree; a null Editable skips only the clear.
                Editable text = ((AddPostBinding)binding).postInput.getText();
                if (text != null) {
                    text.clear();
                }
                owner.inputText = "";
                return;
            }
            case 3:{

                MessageListHeaderView.OnClickListener listener = (MessageListHeaderView.OnClickListener)target;
                int unused = MessageListHeaderView.DEFAULT_INT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "$listener");
                listener.onClick();

                return;
            }

            case 4:{
                AttachmentGalleryActivity owner = (AttachmentGalleryActivity)target;
                int unused = AttachmentGalleryActivity.h0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                // The clicked view is disabled first and then handed with the activity to us.e_2;
                // nothing in this branch enables it again.
                view.setEnabled(false);
                ug.b_2.v(vy.c1_2.y, xp.a_2.a, 0, new us.e_2(owner, view, null), 2);
                return;
            }

            case 5:{
                io.getstream.chat.android.ui.message.list.header.MessageListHeaderView.b_2 headerListener = (io.getstream.chat.android.ui.message.list.header.MessageListHeaderView.b_2)target;

                int unused = io.getstream.chat.android.ui.message.list.header.MessageListHeaderView.B;
                // The header listener must also implement ActionCallbacks for the cast below to
                // succeed.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(headerListener, "$listener");
                ((ActionCallbacks) headerListener).trackAction();

                return;
            }
            case 6:{
                iu.c_2 owner = (iu.c_2)target;
                int unused = iu.c_2.c1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                // Calls U2 with both arguments false.
                owner.U2(false, false);
                return;
            }
            default: {

                // Reached for any action outside 0 to 6.
                SearchInputView owner = (SearchInputView)target;

                int unused = SearchInputView.F;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                // The search view's input field is cast to EditText and checked non-null, with
                // "binding.inputField" as the message, before being passed on.
                EditText editText = (EditText)owner.y.d;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editText, "binding.inputField");
                uc.a_2.a(editText);
                return;
            }

        }
    }
}
