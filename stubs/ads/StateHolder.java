// Stand-in: a view of the ads SDK (internal, no served package holds it) whose saved state
// ads/ParcelCreator rebuilds from a parcel.
package ads;

import android.os.Parcel;
import android.view.View;

public class StateHolder {
    public static class SavedState extends View.BaseSavedState {
        public SavedState(Parcel source) {
            super(source);
        }
    }
}
