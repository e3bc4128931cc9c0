// Stand-in: the ads SDK's client singleton (internal, no served package holds it) whose flags
// ads/RequestQueueHolder reads.
package ads;

public final class AdClient {
    public static final AdClient instance = new AdClient();
    public final FlagRegistry flags = new FlagRegistry();
}
