// Stand-in: the ads SDK's ad size resolver (internal, no served package holds it) that
// ads/BannerAdListener calls: the pixel size that holds every given size (dp).
package sizing;

import android.content.Context;
import android.util.TypedValue;

import java.util.List;

import ads.AdSizeConfig;

public final class AdSizes {
    public final int widthPixels;
    public final int heightPixels;

    private AdSizes(int widthPixels, int heightPixels) {
        this.widthPixels = widthPixels;
        this.heightPixels = heightPixels;
    }

    public static AdSizes resolve(Context context, List<AdSizeConfig> sizes) {
        int width = 0;
        int height = 0;
        for (AdSizeConfig size : sizes) {
            width = Math.max(width, size.width);
            height = Math.max(height, size.height);
        }
        return new AdSizes(px(context, width), px(context, height));
    }

    private static int px(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
