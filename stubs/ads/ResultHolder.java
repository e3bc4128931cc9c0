// Stand-in: a result holder of the ads SDK (internal, no served package holds it) that
// ads/DeferredCallRunnable expects a deferred target to hold and ads/ValueProvider reads the result of;
// app/overlay/internal/OverlayTask reads its result with get and completes it with an error.
package ads;

public class ResultHolder {
    public Object result;
    public Throwable error;

    public Object get() {
        return result;
    }

    public void setError(Throwable error) {
        this.error = error;
    }
}
