// Stand-in for the Stream chat SDK 5.x UI (not served by any registry): its view helper that finds
// the activity a view is shown in (chat/input/InputFocusListener registers the keyboard listener on it).
package views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

public final class ImageLoader {
    private ImageLoader() {
    }

    /** The activity whose context the view was built with; fails when the view has none. */
    public static Activity findActivity(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("The view is not shown in an activity");
    }
}
