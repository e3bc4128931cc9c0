/*
 * Serves as a block that fills a bundle, copying one argument from the wrapped fragment into the
 * bundle for the next screen.
 */
package app.partners

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * The add-partner screen's arguments, written by the partners screen's add button: the team id
 * that the partners screen itself was opened with ("key_team_id").
 */
class AddPartnerArgs(private val fragment: Fragment) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        // If the fragment has no arguments, or no id under the key, a null string is stored.
        bundle.putString("key_team_id", fragment.arguments?.getString("key_team_id"))
    }
}
