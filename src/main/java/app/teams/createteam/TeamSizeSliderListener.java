/*
 * Keeps the team-size label on CreateETeamFragment in step with its slider by rewriting the text
 * on every value change.
 */
package app.teams.createteam;

import android.widget.TextView;

import com.app.clivi.R;
import com.app.clivi.ui.teams.createteam.CreateETeamFragment;
import com.google.android.material.slider.Slider;

import app.binding.CreateTeamBinding;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class TeamSizeSliderListener implements Slider.OnChangeListener {

    public final CreateETeamFragment fragment;

    public TeamSizeSliderListener(CreateETeamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onValueChange(Slider obj, float value, boolean fromUser) {
        Slider slider = (Slider) obj;
        CreateETeamFragment createETeamFragment = fragment;
        Intrinsics.checkNotNullParameter(createETeamFragment, "this$0");
        Intrinsics.checkNotNullParameter(slider, "slider");
        // Throws NullPointerException if the fragment's binding is null, such as after its view is
        // torn down.
        ViewBinding viewBinding = createETeamFragment.getViewBinding();
        Intrinsics.checkNotNull(viewBinding);
        TextView textviewbold = ((CreateTeamBinding) viewBinding).tvTeamSize;
        // The value is truncated, so 7.9 shows as "= 7". fromUser is not checked, so setting the
        // slider from code updates the label too.
        textviewbold.setText(createETeamFragment.getString(R.string.lbl_team_size) + " = " + ((int) value));
    }
}
