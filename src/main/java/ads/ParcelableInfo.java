/*
 * Immutable five-field record written to a Parcel in SafeParcelable form, each field under its own
 * numeric id, and rebuilt by the creator held in CREATOR.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableInfo> CREATOR = new ParcelableInfoCreator();
    public final int version;
    public final int flags;
    public final String name;
    public final String value;
    public final int type;

    /**
     * The constructor takes type third, yet it is written last under id 5.
     */
    public ParcelableInfo(int version, int flags, int type, String name, String value) {
        this.version = version;
        this.flags = flags;
        this.name = name;
        this.value = value;
        this.type = type;
    }

    @Override // AbstractSafeParcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start offset from beginObject must reach finishObject after all fields, which closes
        // the object around them; field ids 1 to 5 must match what the creator reads.
        int start = helpers.ParcelWriter.beginObject(parcel, 20293);
        helpers.ParcelWriter.writeInt(parcel, 1, this.version);
        helpers.ParcelWriter.writeInt(parcel, 2, this.flags);
        helpers.ParcelWriter.writeString(parcel, 3, this.name);
        helpers.ParcelWriter.writeString(parcel, 4, this.value);
        helpers.ParcelWriter.writeInt(parcel, 5, this.type);
        helpers.ParcelWriter.finishObject(parcel, start);
    }
}
