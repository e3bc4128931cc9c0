// Stand-in: the media view holder of the ads SDK (internal, no served package holds it) that
// ads/OverlayView hands out; no member of it is called.
package ads;

public class MediaHolder {
}
