/*
 * Declares the single call that fills a CreateETeamFragment's injected fields.
 */
package app.teams.createteam;

import com.app.clivi.ui.teams.createteam.CreateETeamFragment;

public interface CreateETeamInjector {
    void injectCreateETeam(CreateETeamFragment fragment);

}
