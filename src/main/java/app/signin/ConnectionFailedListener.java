package app.signin;

import connection.ConnectionStatus;

/**
 * Receives the status of a failed connection.
 */
public interface ConnectionFailedListener{
    public void onConnectionFailed(ConnectionStatus service);
}
