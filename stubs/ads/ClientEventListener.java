// Stand-in: a listener of the ads SDK's client events (internal, no served package holds it) that
// ads/JsonEventForwarder implements.
package ads;

public interface ClientEventListener {
    void onEvent(ClientEvent event);
}
