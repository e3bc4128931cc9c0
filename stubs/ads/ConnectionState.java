// Stand-in: the ads SDK's state of a connection to Play services (internal, no served package holds
// it) whose monitor ads/ConnectionFailedListener holds while it fails the pending result.
package ads;

public class ConnectionState {
    public final Object monitor = new Object();
}
