/*
 * Reads the fragment's picker and binding at each callback rather than holding them, so it uses
 * whatever views the fragment has when the country changes.
 */
package country

import com.app.clivi.ui.teams.teamdetails.partners.AddPartnerFragment
import com.hbb20.CountryCodePicker

/** Shows the country code the partner's phone number takes once a country is picked. */
class CountryChangeListener(private val fragment: AddPartnerFragment) : CountryCodePicker.OnCountryChangeListener {
    override fun onCountrySelected() {
        fragment.binding.edtCountryCode.text = fragment.countryPicker.selectedCountryCodeWithPlus
    }
}
