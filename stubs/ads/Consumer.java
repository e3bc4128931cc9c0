// Stand-in for an ad SDK consumer (internal; no served package holds it) that androidx/lifecycle/f0_2 hands a
// future's key and label to.
package ads;

public interface Consumer {
    void accept(Key key, String label);
}
