// Stand-in: the ads SDK's parcel helpers (internal, no served package holds it): a uri as a flag and
// its parcel, a wrapper as its binder.
package ads;

import android.net.Uri;
import android.os.IInterface;
import android.os.Parcel;

public final class ParcelUtils {
    public static void writeUri(Parcel parcel, Uri uri) {
        if (uri == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            uri.writeToParcel(parcel, 1);
        }
    }

    public static void writeWrapper(Parcel parcel, IInterface wrapper) {
        parcel.writeStrongBinder(wrapper == null ? null : wrapper.asBinder());
    }
}
