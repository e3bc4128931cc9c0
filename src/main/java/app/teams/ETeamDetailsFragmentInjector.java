package app.teams;

import com.app.clivi.ui.teams.eteamdetails.ETeamDetailsFragment;

public interface ETeamDetailsFragmentInjector {
    /**
     * Called once per fragment instance to inject its dependencies.
     */
    void injectTeamDetails(ETeamDetailsFragment fragment);
}
