package app.chat.addmembers

import io.getstream.chat.android.client.models.User

/**
 * Single-method listener for taps on a listed member.
 */
fun interface MemberClickListener {

    /**
     * Invoked when the member is selected.
     *
     * @param member the chosen [User].
     */
    fun onMemberClick(member: User)
}
