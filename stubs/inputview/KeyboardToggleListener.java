// Stand-in for the Stream chat SDK 5.x UI (not served by any registry): the message input's
// keyboard-visibility listener (chat/input/InputFocusListener registers it): when the keyboard
// closes, the input field gives up focus, so that the next tap brings the keyboard back.
package inputview;

import io.getstream.chat.android.ui.message.input.MessageInputView;

public final class KeyboardToggleListener {
    public final MessageInputView input;

    public KeyboardToggleListener(MessageInputView input) {
        this.input = input;
    }

    public void onVisibilityChanged(boolean open) {
        if (!open) {
            input.getInputField().clearFocus();
        }
    }
}
