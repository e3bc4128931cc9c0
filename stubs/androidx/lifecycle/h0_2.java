// Stand-in for lifecycle-livedata's Observer under the shrunk name and member (a: onChanged) that the
// chat SDK's message list observers implement; as an Observer it hands each value to a.
package androidx.lifecycle;

public interface h0_2<T> extends Observer<T> {

    void a(Object value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
