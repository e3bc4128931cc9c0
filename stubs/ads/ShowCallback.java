// Stand-in: the ads SDK's remote rewarded-ad callback (internal, no served package holds it) that ads/AdEventRelay calls.
package ads;

import android.os.RemoteException;

public interface ShowCallback {
    void onFailedToLoad(int errorCode) throws RemoteException;

    void onLoaded() throws RemoteException;

    void onClosed() throws RemoteException;

    void onRewardEarned(RewardParcel reward) throws RemoteException;
}
