// Stand-in for an ad SDK request context (internal; no served package holds it) that androidx/lifecycle/f0_2
// takes; no member of it is called.
package ads;

public class RequestContext {
}
