/*
 * Inflates the power menu layout and keeps typed references to its root FrameLayout, card and list
 * view. inflate fails fast with the resource name of the first required view it cannot find.
 */
package powermenu;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.app.clivi.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class PowerMenuBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final MaterialCardView powerMenuCard;
    public final ListView powerMenuList;

    public PowerMenuBinding(FrameLayout frameLayout, MaterialCardView materialCardView, ListView listView) {
        this.rootView = frameLayout;
        this.powerMenuCard = materialCardView;
        this.powerMenuList = listView;
    }

    public static PowerMenuBinding inflate(LayoutInflater layoutInflater) {
        // It inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.layout_material_power_menu_library_skydoves, null, false);
        // i always holds the id being looked up, so the error message names the first view that is
        // missing.
        int i = R.id.power_menu_card;
        MaterialCardView materialCardView = (MaterialCardView) inflate.findViewById(R.id.power_menu_card);
        if (materialCardView != null) {
            i = R.id.power_menu_listView;
            ListView listView = (ListView) inflate.findViewById(R.id.power_menu_listView);
            if (listView != null) {
                // The layout's root must be a FrameLayout for this cast to succeed.
                return new PowerMenuBinding((FrameLayout) inflate, materialCardView, listView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
