/*
 * Ignores every UserListStateEvent; its exhaustive when forces a branch for any new subtype.
 */
package listeners

import channelstate.UserListState

object UnitEventFilter : (UserListState.UserListStateEvent) -> Unit {

    override fun invoke(it: UserListState.UserListStateEvent) {
        return when (it) {
            is UserListState.UserListStateEvent.Unused -> Unit
        }
    }
}
