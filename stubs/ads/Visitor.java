// Stand-in: the ads SDK's remote full-screen ad listener (internal, no served package holds it) that ads/AdEventRelay calls;
// androidx/lifecycle/f0_2 hands it an item with visit.
package ads;

import android.os.RemoteException;

public interface Visitor {
    void onLoaded() throws RemoteException;

    void onClicked() throws RemoteException;

    void onFailed(int errorCode) throws RemoteException;

    void onOpened() throws RemoteException;

    void onClosed() throws RemoteException;

    void onRewarded(ItemRef item) throws RemoteException;

    void onVideoEnd() throws RemoteException;

    void onVideoPause() throws RemoteException;

    void visit(ItemRef item);
}
