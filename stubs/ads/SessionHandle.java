// Stand-in: a session handle of the ads SDK (internal, no served package holds it) that
// ads/HashKeyedSession keeps; no member of it is called.
package ads;

public class SessionHandle {
}
