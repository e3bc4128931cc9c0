// Stand-in: the ads SDK's close event (internal, no served package holds it) that ads/AdEventListener posts.
package callbacks;

public enum CloseEvents {
    CLOSED
}
