// Stand-in: a marker interface of the ads SDK (internal, no served package holds it) that
// ads/Copyable extends; no member of it is called.
package ads;

public interface Duplicable {
}
