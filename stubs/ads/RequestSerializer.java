// Stand-in: the input converter of a script request in the ads SDK (internal, no served package holds
// it) that ads/RequestFactory takes; no member of it is called.
package ads;

public interface RequestSerializer<I> {
}
