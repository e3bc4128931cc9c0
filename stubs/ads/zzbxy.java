// Stand-in for the ad SDK's show failure (internal), under the shrunk name app/overlay/internal/OverlayTask
// uses; the served play-services-ads 19.0.1 has another class under that name.
package ads;

public class zzbxy extends RuntimeException {
    public zzbxy(Throwable cause) {
        super(cause);
    }
}
