/*
 * Lets the Hilt component inject dependencies into a PartnersFragment.
 */
package partners.inject;

import com.app.clivi.ui.teams.teamdetails.partners.PartnersFragment;

public
interface PartnersFragmentInjector
{
    void injectPartnersFragment(
            PartnersFragment partnersFragment);
}
