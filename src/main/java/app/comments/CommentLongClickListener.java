/*
 * On a long press, finds the comment shown by the pressed row and passes it to the adapter
 * listener's onPinClick. It always returns true, so the long press counts as handled even when no
 * listener is set or the row has left the adapter.
 */
package app.comments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.clivi.data.models.response.home.CommentResponse;

import java.util.List;

public final class CommentLongClickListener implements View.OnLongClickListener {

    public final CommentsAdapter adapter;
    public final CommentsAdapter.CommentHolder holder;

    public CommentLongClickListener(CommentsAdapter adapter, CommentsAdapter.CommentHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        CommentsAdapter commentsAdapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        CommentsAdapter.CommentListener listener = commentsAdapter.getListener();
        if (listener != null) {
            List<CommentResponse> list = commentsAdapter.getComments();
            // The position is read at press time rather than bind time, so rows that moved after
            // earlier inserts or removals still map to the right comment.
            int position = holder.getBindingAdapterPosition();
            // A holder no longer in the adapter reports a position of -1, which is skipped.
            if (position == RecyclerView.NO_POSITION) {
                return true;
            }
            Object obj = list.get(position);
            listener.onPinClick((CommentResponse) obj);
        }
        return true;
    }
}
