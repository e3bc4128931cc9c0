// Stand-in: a part of the ads SDK's ad loading (internal, no served package holds it) that
// ads/ServiceFactory hands to the load pipeline; no member of it is called.
package ads;

public interface BackgroundExecutor {
}
