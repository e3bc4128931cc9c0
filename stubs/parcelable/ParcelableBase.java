// Stand-in: the ads SDK's name for play-services-basement's AbstractSafeParcelable, which it extends.
package parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class ParcelableBase extends AbstractSafeParcelable {
}
