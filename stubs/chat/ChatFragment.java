// Stand-in: the chat SDK's search-result host fragment (the SDK is not served), as app/feed2/TaggedClickListener
// reads it when a found message is tapped: its callback, and the fragment's context and startActivity under
// their shrunk names (J2, S2). Called members only.
package chat;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public class ChatFragment extends Fragment {
    /** Told when a search result is picked; without one the message list opens. */
    public Callback callback;

    public interface Callback {
        void onResultSelected();
    }

    public final Context J2() {
        return requireContext();
    }

    public final void S2(Intent intent) {
        startActivity(intent);
    }
}
