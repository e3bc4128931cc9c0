// Stand-in: the target of a deferred call in the ads SDK (internal, no served package holds it) that
// ads/DeferredCallRunnable runs on; it holds the value that the call checks.
package deferred;

public class DeferredTarget {
    public Object value;
}
