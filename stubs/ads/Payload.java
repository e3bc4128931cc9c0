// Stand-in for an ad SDK value (internal; no served package holds it) that app/overlay/internal/OverlayTask
// hands to a receiver; no member of it is called.
package ads;

public class Payload {
}
