// Stand-in: the ads SDK's ad renderer (internal, no served package holds it) whose loader
// ads/HttpRequestWriter asks to load an ad for a configuration and a server transaction; the layout
// options and overlay setting that ads/BannerAdListener reads, and the banner manager it is attached to.
package ads;

public class AdRenderer {
    public Loader loader;
    public LayoutOptions layoutOptions;
    public boolean hidesOverlay;
    public BannerAdManager attachedTo;

    public LayoutOptions layoutOptions() {
        return layoutOptions;
    }

    public boolean hidesOverlay() {
        return hidesOverlay;
    }

    public void attach(BannerAdManager manager) {
        this.attachedTo = manager;
    }

    public static final class LayoutOptions {
        public boolean rightAligned;

        public boolean isRightAligned() {
            return rightAligned;
        }
    }

    public interface Loader {
        Object load(AdConfiguration configuration, ServerTransaction transaction, RenderContext renderContext) throws Exception;
    }
}
