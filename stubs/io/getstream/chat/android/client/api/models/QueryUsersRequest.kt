// Stand-in for the Stream chat SDK 5.x (not served by any registry): a user query; the chat
// stand-in (ChatStandIn) answers it from the users it knows, by name.
package io.getstream.chat.android.client.api.models

data class QueryUsersRequest(val filter: FilterObject, val offset: Int = 0, val limit: Int = 30)
