/*
 * Contract the fragment component implements to inject TeamDetailsFragment fields.
 */
package app.injection;

import com.app.clivi.ui.teams.teamdetails.TeamDetailsFragment;

public interface TeamDetailsInjector
{

	public void inject(TeamDetailsFragment fragment);
}
