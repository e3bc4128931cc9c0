// Stand-in for an ad SDK interface (internal; no served package holds it) that androidx/lifecycle/f0_2
// implements: it hands its value on to the given target.
package ads;

public interface Handler {
    void dispatch(Object target);

    void applyTo(Object target);
}
