// Stand-in: the parcel creator of ads/VersionInfo (the SDK's, internal): reads the fields that
// VersionInfo.writeToParcel writes, with play-services-basement's SafeParcelReader.
package ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class VersionInfoCreator implements Parcelable.Creator<VersionInfo> {
    @Override
    public VersionInfo createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String versionName = null;
        int sdkVersion = 0;
        int apkVersion = 0;
        boolean preview = false;
        boolean experimental = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: versionName = SafeParcelReader.createString(parcel, header); break;
                case 3: sdkVersion = SafeParcelReader.readInt(parcel, header); break;
                case 4: apkVersion = SafeParcelReader.readInt(parcel, header); break;
                case 5: preview = SafeParcelReader.readBoolean(parcel, header); break;
                case 6: experimental = SafeParcelReader.readBoolean(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new VersionInfo(versionName, sdkVersion, apkVersion, preview, experimental);
    }

    @Override
    public VersionInfo[] newArray(int size) {
        return new VersionInfo[size];
    }
}
