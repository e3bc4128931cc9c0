// Stand-in: the client of a session of the ads SDK (internal, no served package holds it) that
// ads/HashKeyedSession is built with; no member of it is called.
package ads;

public interface SessionClient {
}
