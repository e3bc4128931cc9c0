// Stand-in: the ads SDK's video events (internal, no served package holds it) that ads/AdEventRelay hears.
package ads;

public interface VideoEvents {
    void onVideoEnd();

    void onVideoPause();
}
