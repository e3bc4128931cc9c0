// Stand-in: the ads SDK's request info (internal, no served package holds it) that ads/RequestContext2
// keeps; no member of it is called.
package ads;

public class RequestInfo {
}
