// Stand-in for the Stream chat SDK 5.x UI components (not served by any registry): the name a user
// is shown under (the name, else the id).
package io.getstream.chat.android.ui.common

import android.content.Context
import io.getstream.chat.android.client.models.User

fun createDisplayName(user: User, context: Context): String = user.name.ifBlank { user.id }
