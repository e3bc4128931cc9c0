// Stand-in: the ads SDK's open event (internal, no served package holds it) that ads/AdEventListener posts.
package events;

public enum OpenEvents {
    OPENED
}
