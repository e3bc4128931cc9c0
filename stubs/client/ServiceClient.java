// Stand-in: the ads SDK's name for play-services-basement's BaseGmsClient; its connection failure
// listener is BaseGmsClient's BaseOnConnectionFailedListener.
package client;

import com.google.android.gms.common.internal.BaseGmsClient;

public final class ServiceClient {
    public interface OnConnectionFailedListener extends BaseGmsClient.BaseOnConnectionFailedListener {
    }
}
