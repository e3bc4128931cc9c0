/*
 * Contract the fragment component implements to inject TeamBioFragment fields.
 */
package app.injection;

import com.app.clivi.ui.teams.teamdetails.TeamBioFragment;

public interface TeamBioInjector
{

	public void inject(TeamBioFragment fragment);
}
