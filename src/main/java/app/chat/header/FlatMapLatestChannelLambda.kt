/*
 * Emits the channel rebuilt from the whole state each time channelData or members emits. Combine
 * waits until both flows have emitted once, and the emitted values themselves are ignored.
 */
package app.chat.header

import io.getstream.chat.android.offline.state.ChannelState
import io.getstream.chat.android.client.models.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlatMapLatestChannelLambda(
    receiver: FlowCollector<Channel>,
    state: ChannelState
) {
    val oWatchers = state.channelData
    val channel = state.members
    receiver.emitAll(oWatchers.combine(channel) { _, _ -> state.toChannel() })


}
