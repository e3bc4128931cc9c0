/*
 * Forwards a click on a thread post's content to the PostViewHolder's listener as an edit action
 * for the held FeedListData; any kind other than 2 matches no case and does nothing.
 */
package app.feed2;

import android.view.View;

import com.app.clivi.data.models.response.home.FeedListData;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's part of the shared click handler: a thread post's content (kind 2), the only kind the
 * app builds; owner and target must match that branch's casts.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;
    public final Object target;

    public MultiActionClickListener(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 2: {
                PostViewHolder this$02 = (PostViewHolder) this.owner;
                FeedListData $post2 = (FeedListData) this.target;
                // Throws if owner is null, so the listener is never looked up on a missing holder.
                Intrinsics.checkNotNullParameter(this$02, "this$0");

                // getListener() is used without a check, so a holder without a listener throws
                // here, while a null post is passed on as it is.
                this$02.getListener().onFeedEditAction($post2);
                break;
            }
        }
    }
}
