/*
 * Contract the fragment component implements to inject TeamMembersFragment fields.
 */
package app.injection;

import com.app.clivi.ui.teams.teamdetails.TeamMembersFragment;

public interface TeamMembersInjector
{

	public void inject(TeamMembersFragment fragment);
}
