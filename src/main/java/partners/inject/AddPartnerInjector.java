/*
 * Lets the Hilt component inject dependencies into an AddPartnerFragment.
 */
package partners.inject;

import com.app.clivi.ui.teams.teamdetails.partners.AddPartnerFragment;

public
interface AddPartnerInjector
{
    void injectAddPartnerFragment(
            AddPartnerFragment fragment);
}
