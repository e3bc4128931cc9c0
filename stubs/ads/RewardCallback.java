// Stand-in: the ads SDK's remote reward callback (internal, no served package holds it) that ads/AdEventRelay calls.
package ads;

import android.os.RemoteException;

public interface RewardCallback {
    void onRewarded(RewardParcel reward, String arbitraryString, String vastResponse) throws RemoteException;
}
