// Stand-in: the chat SDK's message list screen (the SDK is not served), which app/feed2/TaggedClickListener
// opens with a channel id ("extra_cid") and a message id ("extra_message_id"); nothing in the app starts it,
// and it shows no message list of its own.
package io.getstream.chat.android.ui.message;

import androidx.appcompat.app.AppCompatActivity;

public class MessageListActivity extends AppCompatActivity {
}
