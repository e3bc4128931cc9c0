// Stand-in: a result holder of the ads SDK (internal, no served package holds it) that
// ads/DeferredCallRunnable expects a deferred target to hold; no member of it is called.
package ads;

public class ResultHolder {
}
