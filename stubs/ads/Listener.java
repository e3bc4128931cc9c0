// Stand-in for an ad SDK error listener (internal; no served package holds it) that androidx/lifecycle/f0_2
// implements.
package ads;

public interface Listener {
    void onError(Throwable error);
}
