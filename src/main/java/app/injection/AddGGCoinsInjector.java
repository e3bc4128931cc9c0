/*
 * Contract the fragment component implements to inject AddGGCoinsFragment fields.
 */
package app.injection;

import com.app.clivi.ui.teams.teamdetails.AddGGCoinsFragment;

public interface AddGGCoinsInjector
{

	public void inject(AddGGCoinsFragment fragment);
}
