package app.chat.addmembers

/**
 * Single-method listener for changes to the members search query.
 */
fun interface MembersInputListener {

    /**
     * Invoked when the query changes.
     */
    fun onQueryChanged(query: String)
}
