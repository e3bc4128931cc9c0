/*
 * Declares the single call that fills an AddTeamMembersFragment's injected fields.
 */
package app.teams.createteam;

import com.app.clivi.ui.teams.createteam.AddTeamMembersFragment;

public interface AddTeamMembersInjector {
    void injectAddTeamMembers(AddTeamMembersFragment fragment);

}
