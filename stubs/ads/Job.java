// Stand-in for an ad SDK task type (internal; no served package holds it), a Runnable under another name,
// that app/overlay/internal/OverlayTask implements.
package ads;

public interface Job extends Runnable {
}
