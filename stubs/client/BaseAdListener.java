// Stand-in: the ads SDK's remote ad listener base (internal, no served package holds it) that
// ads/AdEventRelay extends and relays impressions to.
package client;

import android.os.RemoteException;

public abstract class BaseAdListener {
    public abstract void onAdImpression() throws RemoteException;
}
