// Stand-in: the ads SDK's internal parcel of an ad request (no served package holds it) that
// ads/AdLoader takes; no member of it is called.
package ads;

public class AdRequest {
}
