// Stand-in: the ads SDK's shared state of its service requests (internal, no served package holds it)
// that ads/MiscUtils sets after a response: 2 or 3, 0 until one came.
package ads;

public final class NetworkPolicy {
    public static volatile int state;
}
