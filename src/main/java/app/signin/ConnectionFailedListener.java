/*
 * Callback interface with one method that receives a ConnectionResult through onConnectionFailed.
 */
package app.signin;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailedListener{
    public void onConnectionFailed(ConnectionResult service);
}
