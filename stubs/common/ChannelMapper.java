// Stand-in: the ads SDK's lookup of the browser package that serves custom tabs (internal); it hands on
// to androidx.browser's CustomTabsClient.getPackageName. ads/MiscUtils calls it.
package common;

import android.content.Context;

import androidx.browser.customtabs.CustomTabsClient;

public final class ChannelMapper {
    private ChannelMapper() {
    }

    public static String resolvePackageName(Context context) {
        return CustomTabsClient.getPackageName(context, null);
    }
}
