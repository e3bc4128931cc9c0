// Stand-in for the Stream chat SDK 5.x offline plugin (not served by any registry): the state
// extensions of the chat client, read from the in-process chat stand-in (ChatStandIn).
@file:JvmName("ChatClientExtensions")

package io.getstream.chat.android.offline.extensions

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.QueryChannelsRequest
import io.getstream.chat.android.offline.state.ChannelState
import io.getstream.chat.android.offline.state.GlobalState
import io.getstream.chat.android.offline.state.QueryChannelsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

val ChatClient.globalState: GlobalState get() = GlobalState(this)

fun ChatClient.queryChannelsAsState(
    request: QueryChannelsRequest,
    chatEventHandlerFactory: Any? = null,
    coroutineScope: CoroutineScope,
): StateFlow<QueryChannelsState?> = MutableStateFlow(QueryChannelsState(this, request, coroutineScope))

/**
 * Unlike the SDK, there is no first page of messageLimit messages: this stub returns every message
 * of the channel.
 */
fun ChatClient.watchChannelAsState(cid: String, messageLimit: Int, coroutineScope: CoroutineScope): StateFlow<ChannelState?> =
    MutableStateFlow(ChannelState(this, cid, messageLimit, coroutineScope))
