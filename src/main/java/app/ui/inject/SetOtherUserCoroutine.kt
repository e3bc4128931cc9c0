/*
 * Builds a coroutine block that, when launched, stores the given user id as the other user in the
 * fragment's preferences.
 */
package app.ui.inject

import com.app.clivi.ui.profile.MyProfileFragment
import kotlinx.coroutines.CoroutineScope

fun setOtherUserCoroutine(fragment: MyProfileFragment, userId: String): suspend CoroutineScope.() -> Unit = {
    fragment.preferences.setOtherUserId(userId)
}
