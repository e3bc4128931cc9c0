// Stand-in: the chat SDK's search result click listener that its search fragment hands the result list (the
// SDK is not served), as app/feed2/TaggedClickListener reads it: the fragment it belongs to. Called members only.
package search;

import io.getstream.chat.android.ui.search.list.SearchResultListView;

public final class SearchResultFragmentHolder implements SearchResultListView.b_2 {
    public final Object target;

    public SearchResultFragmentHolder(Object target) {
        this.target = target;
    }
}
