// Stand-in for the Stream chat SDK 5.x UI (not served by any registry): the message input's
// suggestion popup (mentions and commands), a platform popup window; the input closes it when its
// field loses focus.
package suggestions;

import android.widget.PopupWindow;

public class SuggestionPopup extends PopupWindow {
}
