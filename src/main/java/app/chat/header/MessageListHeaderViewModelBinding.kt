/*
 * Links three observables of the header's view model to the view, each observer living only as
 * long as lifecycleOwner.
 */
package app.chat.header

import androidx.lifecycle.LifecycleOwner
import io.getstream.chat.android.ui.message.list.header.MessageListHeaderView

/**
 * Binds the header to its view model: the channel's name as title, the members as subtitle and
 * the thread mode.
 */
fun MessageListHeaderViewModel.bindView(view: MessageListHeaderView, lifecycleOwner: LifecycleOwner) {
    val subtitleUpdater = MemberListSubtitleUpdater(view)
    // An empty channel name falls back to the members' names joined with ", ", and each empty user
    // name falls back to the user id. For example, members Ann and a nameless u7 give "Ann, u7".
    channel.observe(lifecycleOwner) { channel ->
        view.setTitle(channel.name.ifEmpty { channel.members.joinToString { it.user.name.ifEmpty { it.user.id } } })
    }
    members.observe(lifecycleOwner) { subtitleUpdater(it, it.size) }
    activeThread.observe(lifecycleOwner) { view.setThreadMode(it != null) }
}
