// Stand-in: a part of the ads SDK's video player (internal, no served package holds it) that
// ads/VideoController takes or hands out; app/overlay/internal/OverlayTask implements it and hands its
// payload to the receiver it accepts.
package ads;

public interface EventSink {
    void accept(Object value);
}
