package app.chat.addmembers

import android.content.Context
import io.getstream.chat.android.client.models.User

/**
 * View that renders the add-members state, reports input via
 * [MembersInputListener], [ActionListener] and [MemberClickListener] set on it and provides
 * access to its [Context].
 */
interface AddMembersView {

    /**
     * Input listener for member input changes.
     */
    fun setMembersInputListener(listener: MembersInputListener)

    /**
     * Listener for the add member button.
     */
    fun setAddMemberButtonClickListener(listener: ActionListener)

    /**
     * Listener for clicks on the listed members.
     */
    fun setMemberClickListener(listener: MemberClickListener)

    /**
     * Shows the loading state.
     */
    fun showLoading()

    /**
     * Hides the loading state.
     */
    fun hideLoading()

    /**
     * Shows the error state.
     */
    fun showError()

    /**
     * Sets the list of users to add
     *
     * @param members the currently searched members
     */
    fun setMembers(members: List<User>)

    /**
     * Shows the empty state.
     */
    fun showEmpty()

    /**
     * Returns the context of the view.
     */
    fun getViewContext(): Context
}
