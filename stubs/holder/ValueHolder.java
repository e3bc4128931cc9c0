// Stand-in: a library's internal holder of one value (no served package holds it), which
// popup/CallbackAdapter.newObservable wraps a value in; only the constructor it calls and the value.
package holder;

public final class ValueHolder<T> {
    public T value;

    public ValueHolder(T value) {
        this.value = value;
    }
}
