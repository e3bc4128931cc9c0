// Stand-in: the chat SDK's member list adapter under its shrunk package (the SDK is not served), as
// app/feed2/PostClickListener reads it: the listener a tapped member goes to, and its row's view type.
// Called members only.
package lv;

import app.chat.addmembers.MemberClickListener;

public class MemberListAdapter {
    public final MemberClickListener listener;

    public MemberListAdapter(MemberClickListener listener) {
        this.listener = listener;
    }

    public static final class MemberViewHolder {
        public static final int DEFAULT_VALUE = 0;
    }
}
