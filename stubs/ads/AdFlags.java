// Stand-in: the ads SDK's flag setup (internal, no served package holds it) that ads/RequestQueueHolder
// calls: installs, once, a flag provider over the app's preferences (ads/PreferenceFlags), and the flag
// that picks the context-aware network (off unless set).
package ads;

import android.content.Context;

public final class AdFlags {
    public static final Flag<Boolean> contextNetworkFlag = Flag.ofBoolean("gads:context_network:enabled", false);

    private AdFlags() {
    }

    public static void initialize(Context context) {
        BaseBottomSheetDialog.flagProvider.compareAndSet(null, new PreferenceFlags(context));
    }
}
