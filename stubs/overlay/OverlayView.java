// Stand-in: the ads SDK's overlay over a banner (internal; an ad service is not rebuilt) that
// ads/BannerAdListener adds: a button of the configured size and margins.
package overlay;

import android.content.Context;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.ImageButton;

public final class OverlayView extends FrameLayout {
    public final ImageButton button;
    public final Object owner;

    public OverlayView(Context context, OverlayConfig config, Object owner) {
        super(context);
        this.owner = owner;
        button = new ImageButton(context);
        int size = px(config.size);
        LayoutParams params = new LayoutParams(size, size);
        params.setMargins(px(config.marginLeft), px(config.marginTop), px(config.marginRight), 0);
        addView(button, params);
    }

    private int px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
