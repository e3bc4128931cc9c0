// Stand-in: the ads SDK's request parameters (internal, no served package holds it) that
// ads/AdLoadTask2 keeps; no member of it is called.
package ads;

public class AdRequestParams {
}
