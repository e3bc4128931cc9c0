// Stand-in: a throttled task of the ads SDK (internal, no served package holds it) whose scheduled
// mark ads/DeferredTask clears once it has run.
package ads;

public class ThrottledTask {
    public boolean scheduled;
}
