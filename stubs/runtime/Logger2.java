// Stand-in: the ads SDK's runtime holder (internal, no served package holds it) whose layout helper
// ads/BannerAdListener uses: layout params that fill the parent.
package runtime;

import android.view.ViewGroup;

public final class Logger2 {
    public static final Logger2 instance = new Logger2();
    public final Layouts layouts = new Layouts();

    public static final class Layouts {
        public ViewGroup.LayoutParams fullLayoutParams() {
            return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
