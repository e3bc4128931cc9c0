// Stand-in: the parcel creator of ads/ParcelableInfo (the SDK's, internal): reads the fields that
// ParcelableInfo.writeToParcel writes, with play-services-basement's SafeParcelReader.
package ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableInfoCreator implements Parcelable.Creator<ParcelableInfo> {
    @Override
    public ParcelableInfo createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        int flags = 0;
        int type = 0;
        String name = null;
        String value = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: version = SafeParcelReader.readInt(parcel, header); break;
                case 2: flags = SafeParcelReader.readInt(parcel, header); break;
                case 3: name = SafeParcelReader.createString(parcel, header); break;
                case 4: value = SafeParcelReader.createString(parcel, header); break;
                case 5: type = SafeParcelReader.readInt(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableInfo(version, flags, type, name, value);
    }

    @Override
    public ParcelableInfo[] newArray(int size) {
        return new ParcelableInfo[size];
    }
}
