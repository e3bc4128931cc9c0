// Stand-in: a builder token of the ads SDK (internal, no served package holds it) that
// ads/RequestContext2 takes and drops; no member of it is called.
package ads;

public class BuilderToken {
}
