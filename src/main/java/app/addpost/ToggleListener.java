/*
 * Handles switch toggles for two screens, with the type chosen at construction deciding which one.
 * Type 0 records the checked state on an AddPostFragment. Every other type drives Facebook
 * selection on a StreamingFragment.
 */
package app.addpost;

import android.widget.CompoundButton;

import app.media.BaseFragment;

import app.binding.StreamingBinding;

import com.app.clivi.ui.home.addpost.AddPostFragment;
import com.app.clivi.ui.profile.settings.streaming.StreamingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final int type;
    /**
     * Cast at event time to the fragment class that matches type. A mismatched owner throws
     * ClassCastException.
     */
    public final BaseFragment owner;

    public ToggleListener(BaseFragment owner, int i) {
        this.type = i;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        String str = "";
        switch (this.type) {
            case 0: {
                AddPostFragment addPostFragment = (AddPostFragment) this.owner;
                Intrinsics.checkNotNullParameter(addPostFragment, "this$0");
                // Only stores the flag. The fragment reads it later.
                addPostFragment.superPostChecked = z;
                return;
            }
            default:
                StreamingFragment streamingFragment = (StreamingFragment) this.owner;
                Intrinsics.checkNotNullParameter(streamingFragment, "this$0");

                // Unchecking clears the selection by setting an empty platform string.
                if (!z) {
                    streamingFragment.setSelectedPlatform(str);
                } else {
                    // Sets the four platform checks with only the third one on, before recording
                    // facebook as the selection.
                    streamingFragment.setPlatformChecks(false, false, true, false);
                    streamingFragment.setSelectedPlatform("facebook");
                    StreamingBinding streamingBinding = (StreamingBinding) streamingFragment.getBinding();
                    Intrinsics.checkNotNull(streamingBinding);
                    // Prefixes the link field so the user types only the part after the profile
                    // address.
                    streamingBinding.tilLink.setPrefixText("https://www.facebook.com/");
                    // Passes the just-stored platform back to the fragment so its state reflects
                    // facebook.
                    streamingFragment.updateStreamState(streamingFragment.getSelectedPlatform());
                }
        }
    }
}
