// The chat SDK's deleted-message visibility setting (stand-in: io.getstream.chat.android.ui.message.list)
// under the package the app's chat routers import it from.
package visibility

typealias DeletedMessageVisibility = io.getstream.chat.android.ui.message.list.DeletedMessageVisibility
