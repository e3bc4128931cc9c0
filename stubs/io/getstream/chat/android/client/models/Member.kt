// Stand-in for the Stream chat SDK 5.x (not served by any registry): a channel member.
package io.getstream.chat.android.client.models

import java.util.Date

data class Member(
    var user: User,
    var role: String? = null,
    var createdAt: Date? = null,
) {
    val userId: String get() = user.id
}
