// Stand-in: a response listener of the ads SDK (internal, no served package holds it) that
// ads/ResponseCollection holds; no member of it is called.
package ads;

public interface ResponseListener {
}
