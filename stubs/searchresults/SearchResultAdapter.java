// Stand-in: the chat SDK's search result list adapter (the SDK is not served), as app/feed2/TaggedClickListener
// reads it: the result click listener and the message a row shows. Called members only.
package searchresults;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.search.list.SearchResultListView;

public final class SearchResultAdapter {
    public SearchResultListView.b_2 listener;

    public static final class SearchResultViewHolder {
        public Message message;
    }
}
