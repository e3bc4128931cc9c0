/*
 * Routes a click by kind to one of two screens held in target. Kind 0 leaves the default image
 * picker and hands the chosen image back; kind 5 opens the add-partner screen from the partners
 * list. Any other kind does nothing.
 */
package app.auth.defaultimage;

import android.view.View;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import app.belsavo.viewstate.AppNavigator;
import app.partners.AddPartnerArgs;

import com.app.clivi.R;
import com.app.clivi.ui.auth.defaultimage.DefaultImageFragment;
import com.app.clivi.ui.teams.teamdetails.partners.PartnersFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * The part of src/main/java/app/auth/defaultimage/ClickHandler.java that the app builds (that
 * file also holds branches of the libraries, merged into it by the shrinker): the kinds that the
 * screens create, 0 (default image's upload) and 5 (partners' add button).
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Hands any chosen image back through the previous entry's saved state under
            // "user_photo", then pops back either way.
            case 0: {
                DefaultImageFragment defaultImageFragment = (DefaultImageFragment) this.target;
                // This throws if target is null; a target of the wrong class has already failed
                // the cast on the line above.
                Intrinsics.checkNotNullParameter(defaultImageFragment, "this$0");
                if (defaultImageFragment.getSelectedImage() != null) {
                    // With no previous entry, for example when the picker is the first screen on
                    // the stack, the image is not handed back.
                    NavBackStackEntry entry = NavHostFragment.findNavController(defaultImageFragment).getPreviousBackStackEntry();
                    if (entry != null) {
                        SavedStateHandle state = entry.getSavedStateHandle();
                        // The value sits in that entry's SavedStateHandle, where the screen below
                        // can read it once this one is popped.
                        state.set("user_photo", defaultImageFragment.getSelectedImage());
                    }
                }
                NavHostFragment.findNavController(defaultImageFragment).popBackStack();
                return;
            }
            case 5: {
                PartnersFragment partnersFragment = (PartnersFragment) this.target;
                Intrinsics.checkNotNullParameter(partnersFragment, "this$0");
                // The add screen's arguments are built by handing AddPartnerArgs the partners
                // fragment itself.
                AppNavigator.navigate(partnersFragment, R.id.action_partners_to_addPartnerFragment, new AddPartnerArgs(partnersFragment));
                return;
            }
            default:
                return;
        }
    }
}
