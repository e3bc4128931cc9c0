// Stand-in: the callback of the ads SDK's internal ad loader (no served package holds it) that
// ads/AdLoader hands results to; no member of it is called.
package ads;

public interface AdLoadCallback<AdT> {
}
