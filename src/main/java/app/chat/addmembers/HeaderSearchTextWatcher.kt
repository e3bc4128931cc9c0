/*
 * Turns each edit of the header's search text into a debounced query-change callback on the
 * header's members input listener.
 */
package app.chat.addmembers

import android.text.Editable
import android.text.TextWatcher
import com.app.clivi.ui.chat.add.header.AddChannelHeaderView

class HeaderSearchTextWatcher(
    val header: AddChannelHeaderView,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // The query is read from the header when the block runs, not from s.
        header.searchDebouncer.debounce {
            header.membersInputListener.onQueryChanged(header.queryText())
        }
    }
}
