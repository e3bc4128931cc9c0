// Stand-in: a value-provider interface of the ads SDK (internal, no served package holds it) that
// ads/LongProvider fixes to Long; no member of it is called.
package ads;

public interface ValueProvider2<T> {
}
