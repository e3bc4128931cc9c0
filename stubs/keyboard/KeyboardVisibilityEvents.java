// Stand-in for the Stream chat SDK 5.x UI (not served by any registry): its keyboard-visibility
// events: watches the activity's content for the soft keyboard opening or closing (the visible frame
// shrinking by more than a quarter of the root) and tells the listener when that state changes.
package keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import inputview.KeyboardToggleListener;

public final class KeyboardVisibilityEvents {
    private KeyboardVisibilityEvents() {
    }

    public static void register(Activity activity, KeyboardToggleListener listener) {
        final View root = activity.findViewById(android.R.id.content).getRootView();
        final boolean[] open = {false};
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect frame = new Rect();
            root.getWindowVisibleDisplayFrame(frame);
            boolean nowOpen = root.getHeight() - frame.height() > root.getHeight() / 4;
            if (nowOpen != open[0]) {
                open[0] = nowOpen;
                listener.onVisibilityChanged(nowOpen);
            }
        });
    }
}
