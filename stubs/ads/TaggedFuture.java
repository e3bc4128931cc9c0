// Stand-in for an ad SDK future with a tag and label (internal; no served package holds it) that
// androidx/lifecycle/f0_2 reads.
package ads;

public class TaggedFuture {
    public final Object tag;
    public final String label;

    public TaggedFuture(Object tag, String label) {
        this.tag = tag;
        this.label = label;
    }
}
