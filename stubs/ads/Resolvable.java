// Stand-in: a result type of the ads SDK (internal, no served package holds it) that bounds the
// value of ads/TimedFuture; no member of it is called.
package ads;

public interface Resolvable<T> {
}
