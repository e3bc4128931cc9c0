// Stand-in: the ads SDK's remote load callback (internal, no served package holds it) that ads/AdEventRelay calls.
package ads;

import android.os.RemoteException;

public interface LoadCallback {
    void onFailed(int errorCode) throws RemoteException;

    void onOpened() throws RemoteException;
}
