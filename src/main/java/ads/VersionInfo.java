/*
 * Parcelable value holding a version name, two version codes, and preview and experimental flags.
 * The integer constructors build the name from the codes, and writeToParcel writes all five fields
 * under numbered ids between a header begin and finish.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class VersionInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<VersionInfo> CREATOR = new VersionInfoCreator();
    public String versionName;
    public int sdkVersion;
    public int apkVersion;
    public boolean preview;
    public boolean experimental;

    public VersionInfo(String versionName, int sdkVersion, int apkVersion, boolean preview, boolean experimental) {
        this.versionName = versionName;
        this.sdkVersion = sdkVersion;
        this.apkVersion = apkVersion;
        this.preview = preview;
        this.experimental = experimental;
    }

    /**
     * Delegates with reserved set to 0; on this path the name is derived from the codes and
     * experimental is always false.
     */
    public VersionInfo(int sdkVersionCode, int apkVersionCode, boolean preview) {
        this(sdkVersionCode, apkVersionCode, preview, 0);
    }

    public static VersionInfo currentVersion() {
        return new VersionInfo(12451009, 12451009, true);
    }

    public VersionInfo(int apkVersionCode) {
        this(201004000, apkVersionCode, true, 0);
    }

    public VersionInfo(int sdkVersionCode, int apkVersionCode, boolean preview, int reserved) {
        // Builds the name as the prefix, the sdk code, a dot, the apk code, a dot, then "0" if
        // preview is true or "1" if not; codes 5 and 7 with preview true give "afma-sdk-a-v5.7.0".
        // The capacity hint is the suffix length plus 36.
        this(text.Strings.concat(strings.StringBuilders.concatWithCapacity((preview ? "0" : "1").length() + 36, "afma-sdk-a-v", sdkVersionCode, ".", apkVersionCode), ".", preview ? "0" : "1"), sdkVersionCode, apkVersionCode, preview, false);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids 2 through 6 label each value in the parcel; finishHeader closes the block that
        // beginHeader opened, using the start position it returned.
        int headerStart = serialization.ParcelWriter.beginHeader(parcel, 20293);
        serialization.ParcelWriter.writeString(parcel, 2, this.versionName);
        serialization.ParcelWriter.writeInt(parcel, 3, this.sdkVersion);
        serialization.ParcelWriter.writeInt(parcel, 4, this.apkVersion);
        serialization.ParcelWriter.writeBoolean(parcel, 5, this.preview);
        serialization.ParcelWriter.writeBoolean(parcel, 6, this.experimental);
        serialization.ParcelWriter.finishHeader(parcel, headerStart);
    }
}
