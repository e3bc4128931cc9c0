// Stand-in for the Stream chat SDK 5.x (not served by any registry): a channel query; the chat
// stand-in (ChatStandIn) answers it from its channels, newest activity first.
package io.getstream.chat.android.client.api.models

data class QueryChannelsRequest(
    val filter: FilterObject,
    var offset: Int = 0,
    var limit: Int = 30,
    val querySort: Any? = null,
    var messageLimit: Int = 0,
    var memberLimit: Int = 1,
) {
    var watch: Boolean = false
    var state: Boolean = false
}
