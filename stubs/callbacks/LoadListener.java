// Stand-in: the ads SDK's load listener (internal, no served package holds it) that ads/AdLoadTask2
// keeps; no member of it is called.
package callbacks;

public interface LoadListener {
}
