// Stand-in: a client event of the ads SDK (internal, no served package holds it): whether the client
// is active, which ads/JsonEventForwarder forwards.
package ads;

public class ClientEvent {
    public boolean active;
}
