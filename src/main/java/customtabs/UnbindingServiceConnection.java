/*
 * Binds to a custom tabs service only long enough to call warmup once, then unbinds itself.
 */
package customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.os.RemoteException;

public final class UnbindingServiceConnection extends CustomTabsServiceConnection {
    public final Context context;

    public UnbindingServiceConnection(Context context) {
        this.context = context;
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }

    @Override
    public final void onServiceReady(ComponentName name, CustomTabsSession session) {
        // Any exception from warmup is ignored so that unbindService always runs afterwards.
        try {
            session.service.warmup();
        } catch (Exception ignored) {
        }

        context.unbindService(this);
    }
}
