/*
 * Stores a title and a subtitle TextView; getRoot returns title, so that view is treated as the
 * layout root.
 */
package viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TitleSubtitleBinding
implements ViewBinding {
    public final TextView title;
    public final TextView subtitle;

    public TitleSubtitleBinding(TextView textView, TextView textView2) {
        this.title = textView;
        this.subtitle = textView2;
    }

    @Override
    public final View getRoot() {
        return this.title;
    }
}
