// Stand-in: the ads SDK's remote callback (internal binder interface, no served package holds it)
// that ads/RemoteCallHandler calls.
package ads;

import android.os.RemoteException;

public interface RemoteAdCallback {
    void onEvent() throws RemoteException;
}
