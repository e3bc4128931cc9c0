// Stand-in: a scheduled callback of the ads SDK (internal, no served package holds it) that
// ads/DeferredTask runs.
package ads;

public interface ScheduledCallback {
    void execute();
}
