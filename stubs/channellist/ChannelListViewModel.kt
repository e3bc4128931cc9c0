// The chat SDK's channel list view model (stand-in: io.getstream.chat.android.ui.channel.list.viewmodel)
// under the package the app's chat routers import it from.
package channellist

typealias ChannelListViewModel = io.getstream.chat.android.ui.channel.list.viewmodel.ChannelListViewModel
