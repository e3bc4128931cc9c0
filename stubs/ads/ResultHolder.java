// Stand-in: a result holder of the ads SDK (internal, no served package holds it) that
// ads/DeferredCallRunnable expects a deferred target to hold and ads/ValueProvider reads the result of.
package ads;

public class ResultHolder {
    public Object result;
}
