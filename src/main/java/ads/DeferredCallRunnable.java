/*
 * Runnable that, when run, only casts its target's value to ResultHolder and touches it.
 */
package ads;

public final class DeferredCallRunnable implements Runnable {
    public final deferred.DeferredTarget target;

    public DeferredCallRunnable(deferred.DeferredTarget target, int flag, long time) {
        this.target = target;
    }

    @Override
    public final void run() {
        // Fails when the target holds no ResultHolder
        ((ResultHolder) target.value).getClass();
    }
}
