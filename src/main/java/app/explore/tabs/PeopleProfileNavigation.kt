/*
 * Puts the chosen person's id, converted with toString, into the navigation bundle under
 * "user_id".
 */
package app.explore.tabs

import android.os.Bundle
import com.app.clivi.data.models.response.profile.PeopleListData

class PeopleProfileNavigation(private val user: PeopleListData) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("user_id", user._id.toString())
    }
}
