// Stand-in: the ads SDK's internal request info (no served package holds it) that ads/AdLoader takes;
// no member of it is called.
package request;

public class AdRequestInfo {
}
