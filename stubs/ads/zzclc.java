// Stand-in for the ad SDK's internal error with a code (internal), under the shrunk name
// app/overlay/internal/OverlayTask uses; the served play-services-ads 19.0.1 has another class under that name.
package ads;

public class zzclc extends Exception {
    public final int errorCode;

    public zzclc(int errorCode) {
        super("Internal error " + errorCode);
        this.errorCode = errorCode;
    }
}
