/*
 * Builds the country names a profile can choose from, as a new list each call.
 */
package app.countries

import java.util.Locale

/** The countries a profile can name: every ISO country, by its name in the device language, sorted. */
object CountryList {
    /**
     * Each ISO code becomes a country-only Locale named in the default locale; for example, DE
     * under an English default gives Germany. Blank names are dropped and the rest are sorted in
     * plain string order.
     */
    fun getCountries(): ArrayList<String> =
        Locale.getISOCountries()
            .map { Locale("", it).getDisplayCountry(Locale.getDefault()) }
            .filter { it.isNotBlank() }
            .sorted()
            .toCollection(ArrayList())
}
