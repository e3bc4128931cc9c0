/*
 * Reacts to focus changes on a message input view. Gaining focus brings up the soft keyboard;
 * losing it hides the keyboard and dismisses any open suggestion popup. On the first focus change
 * of either kind it also registers a keyboard visibility listener on the view's activity, once per
 * view, and logs a failure instead of throwing.
 */
package chat.input;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import io.getstream.chat.android.ui.message.input.MessageInputView;

import views.ImageLoader;

import inputview.KeyboardToggleListener;
import keyboard.KeyboardVisibilityEvents;
import app.logging.LogFilter;
import app.logging.LogLevel;
import app.logging.Logger2;
import suggestions.SuggestionPopup;
import logger.TaggedLogger;
import ui.Keyboards;

public final class InputFocusListener implements View.OnFocusChangeListener {
    public final MessageInputView input;

    public InputFocusListener(MessageInputView input) {
        this.input = input;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        MessageInputView input = this.input;
        if (hasFocus) {
            InputMethodManager inputMethodManager = (InputMethodManager) input.getContext().getSystemService("input_method");
            // Bring up the soft keyboard unless it is already accepting text.
            if (!inputMethodManager.isAcceptingText()) {
                inputMethodManager.toggleSoftInput(2, 0);
            }
        } else {
            Keyboards.hide(input);
            // The popup field can be null, so dismissal only happens when a popup exists.
            SuggestionPopup popup = input.a0_3;
            if (popup != null) {
                popup.dismiss();
            }
        }

        // The flag is set before the attempt, so a failed registration is logged once and never
        // retried.
        if (!input.g0_3) {
            input.g0_3 = true;
            try {
                KeyboardVisibilityEvents.register(ImageLoader.findActivity(input), new KeyboardToggleListener(input));
            } catch (Exception exception) {
                TaggedLogger logger = input.O;
                LogFilter filter = logger.A;
                LogLevel level = LogLevel.ERROR;
                // The error is written only when the logger's filter admits ERROR level.
                if (filter.isLoggable(level, logger.y)) {
                    logger.z.log(level, logger.y, "Failed to register keyboard listener", exception);
                }
            }
        }
    }
}
