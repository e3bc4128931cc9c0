// Stand-in: the ads SDK's parcel reader (internal, no served package holds it): a typed parcelable
// after its presence flag, null when the flag is 0.
package ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    public static <T extends Parcelable> T readTyped(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
