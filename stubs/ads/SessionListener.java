// Stand-in: a listener of the ads SDK (internal, no served package holds it) that ads/HashKeyedSession
// creates for itself with a kind; it keeps the kind and the session.
package ads;

public final class SessionListener {
    public final int kind;
    public final Object owner;

    public SessionListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
