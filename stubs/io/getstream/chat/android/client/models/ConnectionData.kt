// Stand-in for the Stream chat SDK 5.x (not served by any registry): what connectUser returns.
package io.getstream.chat.android.client.models

data class ConnectionData(val user: User, val connectionId: String)
