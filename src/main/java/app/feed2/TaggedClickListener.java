/*
 * Dispatches clicks from feed, thread, team, news and chat search views through one
 * View.OnClickListener whose branch is picked by the case number given at construction. Each
 * branch casts target and payload to its expected types and checks them for null. It then calls a
 * listener, toggles a like, navigates, or opens a chat message. The thread branch changes the item
 * model and then asks the view holder to redraw its like state. The search branch ends in either a
 * fragment callback or a new activity.
 */
package app.feed2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.app.clivi.R;
import com.app.clivi.data.models.response.home.FeedListData;
import com.app.clivi.data.models.response.home.ThreadItem;
import com.app.clivi.data.models.response.teams.NewsListData;
import com.app.clivi.ui.teams.eteamdetails.ETeamDetailsFragment;
import com.app.clivi.ui.teams.eteamdetails.TeamBundleWriter;

import adapters.FeedAdapter;

import app.team.adapters.NewsListAdapter;
import app.thread.actions.ThreadListAdapter;

import chat.ChatFragment;
import app.belsavo.viewstate.AppNavigator;
import search.SearchResultFragmentHolder;
import searchresults.SearchResultAdapter;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.MessageListActivity;
import io.getstream.chat.android.ui.search.list.SearchResultListView;

import kotlin.jvm.internal.Intrinsics;

/** Shared click listener; caseIndex selects which handler runs. */
public final class TaggedClickListener implements android.view.View.OnClickListener {
    /**
     * 0 to 3 pick their own branch; any other value is handled as a search result click.
     */
    public final int caseIndex;
    public final Object target;
    public final Object payload;

    public TaggedClickListener(int caseIndex, Object target, Object payload) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(android.view.View it) {
        switch (caseIndex) {
            case 0: {
                FeedViewHolder2 viewHolder2 = (FeedViewHolder2) target;
                FeedListData post = (FeedListData) payload;
                Intrinsics.checkNotNullParameter(viewHolder2, "this$0");
                Intrinsics.checkNotNullParameter(post, "$post");
                FeedAdapter.FeedActionListener listener = viewHolder2.listener;
                // A holder with no listener ignores the click.
                if (listener != null) {
                    listener.onFeedItemAction(post);
                }
                return;
            }
            case 1: {
                ThreadListAdapter this$0 = (ThreadListAdapter) target;
                ThreadListAdapter.ThreadViewHolder threadView = (ThreadListAdapter.ThreadViewHolder) payload;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(threadView, "this$1");
                int position = threadView.getBindingAdapterPosition();
                // NO_POSITION means the holder has no adapter position, for example while the list
                // is changing, and the click is dropped.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                ThreadItem post1 = this$0.items.get(position);
                // A null item at that position leaves the click with no effect.
                if (post1 != null) {
                    Boolean like = post1.isLiked();
                    Intrinsics.checkNotNull(like);
                    post1.setLiked(Boolean.valueOf(!like));
                    // The toggle happens before onLikeClick, so the listener receives the item
                    // with its new liked value; the item is looked up again by the current
                    // position.
                    ThreadListAdapter.ThreadActionListener listener1 = this$0.listener;
                    ThreadItem item1 = this$0.items.get(threadView.getBindingAdapterPosition());
                    Intrinsics.checkNotNull(item1);
                    listener1.onLikeClick(item1);
                    Boolean like2 = post1.isLiked();
                    Intrinsics.checkNotNull(like2);
                    // Example: an unliked post with 10 likes becomes liked with 11, and unliking
                    // it gives 10 again; no lower bound is applied.
                    if (like2) {
                        Integer like1 = post1.getLikeCount();
                        Intrinsics.checkNotNull(like1);
                        post1.setLikeCount(like1 + 1);
                    } else {

                        Integer like3 = post1.getLikeCount();
                        Intrinsics.checkNotNull(like3);
                        post1.setLikeCount(like3 - 1);
                    }
                    // The holder redraws after the model change, so the screen shows the updated
                    // flag and count.
                    threadView.bindLikeState();
                    return;
                }
                return;
            }
            case 2: {
                ETeamDetailsFragment this$02 = (ETeamDetailsFragment) target;
                Dialog dialog = (Dialog) payload;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Navigation is started before the dialog is dismissed.
                AppNavigator.navigate(this$02, R.id.action_eTeamDetails_to_createInstantFragment, new TeamBundleWriter(this$02));
                dialog.dismiss();
                return;
            }
            case 3: {
                NewsListAdapter this$03 = (NewsListAdapter) target;
                NewsListAdapter.NewsViewHolder holder = (NewsListAdapter.NewsViewHolder) payload;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                NewsListAdapter.NewsListener newsListener = this$03.listener;
                // The item at the holder's current position goes to onNewsMoreClicked with the
                // clicked view, which checkNotNullExpressionValue requires to be non-null.
                NewsListData newsListData = this$03.newsList.get(holder.getBindingAdapterPosition());
                Intrinsics.checkNotNull(newsListData);
                Intrinsics.checkNotNullExpressionValue(it, "it");
                newsListener.onNewsMoreClicked(newsListData, it);
                return;
            }
            default: {
                SearchResultAdapter this$04 = (SearchResultAdapter) target;
                SearchResultAdapter.SearchResultViewHolder holder2 = (SearchResultAdapter.SearchResultViewHolder) payload;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Intrinsics.checkNotNullParameter(holder2, "this$1");
                SearchResultListView.b_2 listener3 = this$04.listener;
                // With no listener, the click does nothing.
                if (listener3 != null) {
                    Message message = holder2.message;
                    // An unset message throws UninitializedPropertyAccessException before any
                    // listener code runs.
                    if (message == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("message");
                        throw null;
                    }
                    // The listener must be a SearchResultFragmentHolder whose target is a
                    // ChatFragment, or a cast throws ClassCastException.
                    SearchResultFragmentHolder searchResultFragmentHolder = (SearchResultFragmentHolder) listener3;
                    ChatFragment this$05 = (ChatFragment) searchResultFragmentHolder.target;
                    Intrinsics.checkNotNullParameter(this$05, "this$0");
                    ChatFragment.Callback callback = this$05.callback;
                    // Without a ChatFragment callback, the message is opened in
                    // MessageListActivity; the intent carries the message's cid under "extra_cid"
                    // and its id under "extra_message_id", and is handed to S2.
                    if (callback == null) {
                        Context context = this$05.J2();
                        String cid = message.getCid();
                        String id = message.getId();
                        Intrinsics.checkNotNullParameter(cid, "cid");
                        Intent intent = new Intent(context, MessageListActivity.class);
                        intent.putExtra("extra_cid", cid);
                        intent.putExtra("extra_message_id", id);
                        this$05.S2(intent);
                        return;
                    }
                    // With a callback set, only onResultSelected is called, and the message itself
                    // is not passed on.
                    callback.onResultSelected();
                    return;
                }
                return;
            }
        }
    }
}
