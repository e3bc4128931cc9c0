// Stand-in: the chat SDK's search result list view (the SDK is not served); app/feed2/TaggedClickListener
// names only its result click listener type, under its shrunk name b_2.
package io.getstream.chat.android.ui.search.list;

public final class SearchResultListView {
    /** The listener a tapped search result goes to. */
    public interface b_2 {
    }
}
