/*
 * Contract the fragment component implements to inject TeamBioEditFragment fields.
 */
package app.injection;

import com.app.clivi.ui.teams.teamdetails.TeamBioEditFragment;

public interface TeamBioEditInjector
{

	public void inject(TeamBioEditFragment fragment);
}
