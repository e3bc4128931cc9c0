// Stand-in: the chat SDK's channel-list row holder under the shrunk name app/dialog/DialogDismissListener reads
// (hs.g_2); no served package holds it. It holds the bound channel, the channel click listener and the swipe
// listener that a tap on the row tells, with the row's position.
package hs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.ui.channel.list.ChannelListView;

public class g_2 extends RecyclerView.ViewHolder {
    public final ChannelListView.ChannelClickListener A;
    public final SwipeListener C;
    /** The bound channel; null until the row is bound. */
    public Channel J;

    public g_2(View itemView, ChannelListView.ChannelClickListener channelClickListener, SwipeListener swipeListener) {
        super(itemView);
        this.A = channelClickListener;
        this.C = swipeListener;
    }

    /** The row's position in its adapter. */
    public final int d() {
        return getBindingAdapterPosition();
    }

    /** Told of a swipe on the row (its holder, position and the touch point, null when none). */
    public interface SwipeListener {
        void a(g_2 holder, int position, Float x, Float y);
    }
}
