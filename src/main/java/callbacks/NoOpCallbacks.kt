/*
 * Holds one empty Channel callback that ignores every result; noOpCallback and updateCallback
 * return that same instance.
 */
package callbacks

import io.getstream.chat.android.client.call.Call
import io.getstream.chat.android.client.models.Channel

/** Callbacks for the team channel's calls whose results nobody observes: create, update, add members. */
object NoOpCallbacks {
    val addMembersCallback = Call.Callback<Channel> { }
    val noOpCallback get() = addMembersCallback
    val updateCallback get() = addMembersCallback
}
