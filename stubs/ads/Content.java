// Stand-in: the ads SDK's content (internal, no served package holds it) that ads/ValueProvider hands
// out; no member of it is called.
package ads;

public class Content {
}
