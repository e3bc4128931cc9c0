// Stand-in: the ads SDK's runtime (internal, no served package holds it) whose current reporting setup
// ads/TimingEventLogger reads; none is set until a caller sets it.
package logging;

import ads.ImageViewer;

public final class Logger2 {
    public static final Logger2 instance = new Logger2();

    public final Slot<ImageViewer> imageViewers = new Slot<>();

    public static final class Slot<T> {
        public volatile T value;

        public T current() {
            return value;
        }
    }
}
