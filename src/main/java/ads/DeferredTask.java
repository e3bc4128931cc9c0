/*
 * Runs one deferred action, picked by actionId, against a target cast to the matching type. The
 * actions pause a video listener, clear a throttle flag, fire a scheduled callback or validate a
 * flag persister's provider value.
 */
package ads;

public final class DeferredTask implements Runnable {
    public final int actionId;
    public final Object target;

    public DeferredTask(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.actionId) {
            case 0:
                VideoListener listener = ((VideoSurface) this.target).listener;
                // The pause event is dispatched before reset and before playing is cleared; a null
                // listener skips all three.
                if (listener != null) {
                    VideoEventDispatcher dispatcher = (VideoEventDispatcher) listener;
                    dispatcher.dispatchEvent("pause");
                    dispatcher.reset();
                    dispatcher.playing = false;
                }
                return;
            case 1:
                ((ThrottledTask) this.target).scheduled = false;
                return;
            case 2:
                ((ScheduledCallback) this.target).execute();
                return;
            // Any id other than 0 to 2 takes this branch.
            default:
                checks.Validation.require(((FlagPersister) this.target).provider.get(), "persistFlags");
                return;
        }
    }
}
