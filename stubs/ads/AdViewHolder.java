// Stand-in: the ads SDK's holder behind an ad view (internal, no served package holds it) whose ad
// manager and video controller ads/DelegatingAdListener reads.
package ads;

public class AdViewHolder {
    public AdManager adManager;
    public final VideoControllerHolder videoControllerHolder = new VideoControllerHolder();
}
