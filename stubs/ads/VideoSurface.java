// Stand-in: the ads SDK's video surface (internal, no served package holds it) whose listener
// ads/DeferredTask tells of a pause.
package ads;

public class VideoSurface {
    public VideoListener listener;
}
