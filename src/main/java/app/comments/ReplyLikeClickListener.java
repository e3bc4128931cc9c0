/*
 * Toggles a reply's liked state, reports the new state and the reply id through the adapter
 * listener's onExpandChanged, moves the like count by one and redraws the row. The flag is flipped
 * first, so both the listener and the count update see the new state.
 */
package app.comments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.clivi.data.models.response.home.Reply;

public final class ReplyLikeClickListener implements View.OnClickListener {
    public final Reply reply;
    public final CommentsAdapter adapter;
    public final CommentsAdapter.CommentHolder holder;

    public ReplyLikeClickListener(Reply reply, CommentsAdapter adapter, CommentsAdapter.CommentHolder holder) {
        this.reply = reply;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        Reply reply = this.reply;
        CommentsAdapter commentsAdapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        if (reply != null) {
            Boolean isLiked = reply.isLiked();
            // XOR with true flips the stored flag, so true becomes false and false becomes true.
            reply.setLiked(true ^ isLiked);
        }
        CommentsAdapter.CommentListener listener = commentsAdapter.getListener();
        if (listener != null) {
            Boolean isLiked2 = reply == null ? null : reply.isLiked();
            boolean booleanValue = isLiked2;
            String str = reply == null ? null : reply.get_id();
            listener.onExpandChanged(str, booleanValue);
        }
        Boolean isLiked3 = reply == null ? null : reply.isLiked();
        // Now liked means the count goes up by one, for example from 4 to 5.
        if (isLiked3) {
            if (reply != null) {
                reply.setLikeCount(reply.getLikeCount() + 1);
            }
        } else {
            Integer likeCount = reply == null ? null : reply.getLikeCount();
            // Unliking lowers the count only while it is above zero, so a count of 0 stays at 0.
            if (likeCount > 0 && reply != null) {
                reply.setLikeCount(reply.getLikeCount() - 1);
            }
        }
        // The position is taken at click time, so the redraw targets the row where the reply is
        // currently shown.
        commentsAdapter.notifyItemChanged(holder.getBindingAdapterPosition());
    }
}
