// Stand-in: the ads SDK's runtime singleton (internal, no served package holds it) whose flag registry
// ads/AssetRequestInterceptor reads.
package ads;

public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();

    public final FlagRegistry flags = new FlagRegistry();
}
