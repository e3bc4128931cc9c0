/*
 * Forwards every value of the state's typing flow to the receiver, suspending while that flow is
 * collected.
 */
package app.chat.header

import io.getstream.chat.android.offline.state.ChannelState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlatMapLatestMembersLambda(
    receiver: FlowCollector<Any?>,
    state: ChannelState
) {
    val members = state.typing
    receiver.emitAll(members)
}
