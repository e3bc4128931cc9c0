// Stand-in: the ads SDK's fetch of an ad asset through Play services' cache (internal; Play services
// itself is not rebuilt): no cached asset is had here, so ads/AssetRequestInterceptor goes to the network.
package ads;

import android.content.Context;

public final class GmsAssetFetcher {
    public final Context context;

    public GmsAssetFetcher(Context context) {
        this.context = context;
    }

    public NetworkResult fetch(NetworkRequest<?> request) {
        return null;
    }
}
