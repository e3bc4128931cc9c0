// Stand-in for the ad SDK's show call (internal; no served package holds it) that
// app/overlay/internal/OverlayTask implements.
package ads;

import android.content.Context;

public interface ShowHandler {
    void show(Context context, boolean immersive);
}
