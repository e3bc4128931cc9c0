// Stand-in: the ads SDK's pending event (internal, no served package holds it) that
// ads/JsonEventForwarder fills before it converts it to json.
package ads;

public class EventPayload {
    public boolean active;
    public long timestamp;
    public ClientEvent event;
}
