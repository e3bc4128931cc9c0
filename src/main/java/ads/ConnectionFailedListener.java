/*
 * Connection-failure listener for a Play services client that sets an exception on the shared
 * result callback.
 */
package ads;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

public final class ConnectionFailedListener implements BaseGmsClient.BaseOnConnectionFailedListener {
    public final ConnectionState lock;
    public final ResultCallbackImpl callback;

    public ConnectionFailedListener(ConnectionState lock, ResultCallbackImpl callback) {
        this.lock = lock;
        this.callback = callback;
    }

    @Override
    public final void onConnectionFailed(final ConnectionResult result) {
        // The ConnectionResult is not passed on, so every failure gives the same message, and the
        // lock is the connection state's monitor.
        synchronized (lock.monitor) {
            callback.setException(new RuntimeException("Connection failed."));
        }
    }
}
