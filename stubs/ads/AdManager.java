// Stand-in: the ads SDK's remote ad manager (internal binder interface, no served package holds it)
// that ads/DelegatingAdListener asks for the video controller.
package ads;

import android.os.RemoteException;

public interface AdManager {
    RemoteVideoController getVideoController() throws RemoteException;
}
