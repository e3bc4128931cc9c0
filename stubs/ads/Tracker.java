// Stand-in: the ads SDK's tracker (internal, no served package holds it) that ads/ValueProvider hands
// out from the runtime; no member of it is called.
package ads;

public class Tracker {
}
