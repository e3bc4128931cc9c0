/*
 * Turns the team's open or closed radio choice into a status string on CreateETeamFragment.
 */
package app.teams.createteam;

import android.widget.RadioGroup;

import com.app.clivi.R;
import com.app.clivi.ui.teams.createteam.CreateETeamFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OpenStateChangeListener implements RadioGroup.OnCheckedChangeListener {

    public final CreateETeamFragment fragment;

    public OpenStateChangeListener(CreateETeamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        CreateETeamFragment createETeamFragment = fragment;
        Intrinsics.checkNotNullParameter(createETeamFragment, "this$0");
        // Any id other than rbOpen, including the -1 a cleared RadioGroup reports, sets "close".
        createETeamFragment.setTeamStatus((checkedId == R.id.rbOpen) ? "open" : "close");
    }
}
