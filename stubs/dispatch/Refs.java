// Stand-in: the ads SDK's reference helpers (internal, no served package holds it) that
// ads/BannerAdListener and ads/AdEventRelay call: runs the consumer on the referenced value if there is one.
package dispatch;

import java.util.concurrent.atomic.AtomicReference;

public final class Refs {
    private Refs() {
    }

    public static <T> void ifPresent(AtomicReference<T> ref, Consumer<? super T> consumer) {
        T value = ref.get();
        if (value != null) {
            consumer.accept(value);
        }
    }

    public interface Consumer<T> {
        void accept(T value);
    }
}
