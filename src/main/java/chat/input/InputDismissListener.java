/*
 * Forwards a popup window's dismissal to the message input view it was built for, by passing that
 * view to MessageInputView.t.
 */
package chat.input;

import android.widget.PopupWindow;

import io.getstream.chat.android.ui.message.input.MessageInputView;

public final class InputDismissListener implements PopupWindow.OnDismissListener {

    public final MessageInputView input;

    public InputDismissListener(MessageInputView input) {
        this.input = input;
    }

    @Override
    public void onDismiss() {
        MessageInputView.t(input);
    }
}
