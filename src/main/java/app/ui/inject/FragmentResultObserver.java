/*
 * Casts each observed value to ApiResult and returns, the same way for kind 0 as for every other
 * kind.
 */
package app.ui.inject;

import androidx.lifecycle.Observer;

import com.app.clivi.ui.profile.FolderDetailsEditFragment;
import com.app.clivi.ui.teams.createteam.CreateETeamFragment;

import network.ApiResult;

// Shared observer body; kind selects which fragment it belongs to.
public final class FragmentResultObserver implements Observer {
    /**
     * Fixed at construction; any value other than 0 takes the default branch.
     */
    public final int kind;

    public FragmentResultObserver(int i) {
        this.kind = i;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ApiResult apiResult = (ApiResult) obj;
                return;
            default:
                ApiResult apiResult2 = (ApiResult) obj;
                return;
        }
    }
}
