// Stand-in: the ads SDK's consumer type (internal, no served package holds it) that ads/MiscUtils
// implements: it takes one value.
package ads;

public interface Acceptor {
    void accept(Object value);
}
