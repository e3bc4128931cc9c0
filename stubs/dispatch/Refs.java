// Stand-in: the ads SDK's reference helpers (internal, no served package holds it) that
// ads/BannerAdListener calls: runs the consumer on the referenced value if there is one.
package dispatch;

import java.util.concurrent.atomic.AtomicReference;

public final class Refs {
    private Refs() {
    }

    public static <T> void ifPresent(AtomicReference<T> ref, Consumer<T> consumer) {
        T value = ref.get();
        if (value != null) {
            consumer.accept(value);
        }
    }

    public interface Consumer<T> {
        void accept(T value);
    }
}
