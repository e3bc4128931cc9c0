/*
 * When run, passes a width and fps pair captured at construction to the owner's video listener.
 * The listener is read at run time, so one cleared in the meantime is skipped.
 */
package ads;

public final class ListenerNotifier implements Runnable {
    public final VideoPlayerView owner;
    public final int width;
    public final int fps;

    public ListenerNotifier(VideoPlayerView owner, int width, int fps) {
        this.owner = owner;
        this.width = width;
        this.fps = fps;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoListener listener = this.owner.listener;
        if (listener != null) {
            int width = this.width;
            int fps = this.fps;
            ((VideoEventDispatcher) listener).update(width, fps);
        }
    }
}
