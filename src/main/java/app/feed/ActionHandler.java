/*
 * Implements several callback interfaces in one object: target and param hold the objects a
 * callback acts on, and kind chooses the branch where a method serves more than one screen. Menu
 * picks in j go to a feed list screen (kind 0), a feed detail screen (kind 1) or the news screen
 * (any other kind). Most picks only open a ConfirmationDialog whose listener acts later, but
 * follow toggles go straight to GeneralViewModel. c forwards a chat message, d drops a cache key
 * when a task completes, and invoke calls methods on a listener.
 */
package app.feed;

import com.app.clivi.R;
import com.app.clivi.data.models.request.general.FollowUnFollowRequest;
import com.app.clivi.data.models.response.home.FeedListData;
import com.app.clivi.data.models.response.home.UserId;
import com.app.clivi.data.models.response.teams.NewsListData;
import com.app.clivi.ui.general.GeneralViewModel;
import com.app.clivi.ui.home.feeddetail.FeedDetailsFragment;
import com.app.clivi.ui.home.feeddetail.FollowCallbacks;
import com.app.clivi.ui.home.feeddetail.LikeCallbacks;
import com.app.clivi.ui.home.feeddetail.MuteUserCallbacks;
import com.app.clivi.ui.home.feeddetail.ReportPostCallbacks;
import com.app.clivi.ui.home.feeddetail.UnmuteUserCallbacks;
import com.app.clivi.ui.teams.teamdetails.news.NewsFragment;

import dialog.ConfirmationDialog;
import app.belsavo.viewstate.AppNavigator;
import app.news.NewsItemActionListener;
import app.news.NewsNavigationAction;

import io.getstream.chat.android.ui.message.list.MessageListView;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

/** Shared callback; {@code kind} selects which handler runs. */
public final class ActionHandler implements mm.h_2, pf.m_2.a_2, oh.a_2, MessageListView.c_2 {

    /**
     * Only invoke and j branch on this value; c and d act the same for every kind.
     */
    public final int kind;

    /**
     * Its type depends on the callback in use: a MessageListView for c, a cache for d, or the
     * fragment that owns the menu for j.
     */
    public final Object target;
    /**
     * Second operand, paired with target: the view model for c, the cache key for d, the state for
     * invoke kind 3, or the feed or news item for j.
     */
    public final Object param;

    /**
     * Stores the arguments without checks, so a mismatched kind, target or param only fails with a
     * ClassCastException once a callback casts them.
     */
    public ActionHandler(int i, Object item, Object param) {
        this.kind = i;
        this.target = item;
        this.param = param;
    }

    @Override
    public void c(vt.i0_2 message) {
        // The message is not handled here: the view and a new ru.g_2 that wraps the view model and
        // the message are passed to dn.a_2.i.
        MessageListView view = (MessageListView) target;
        zc.s_2 viewModel = (zc.s_2) param;
        dn.a_2.i(new dn.a_2(), view, new ru.g_2(viewModel, message));
    }

    @Override
    public void invoke(Object obj) {
        // Kind 3 calls q0 and then k0 on the listener, in that order. Every other kind calls only
        // R.
        switch (this.kind) {
            case 3:
                qf.t_2 state = (qf.t_2) param;
                td.k_2 listener = (td.k_2) obj;
                listener.q0();
                int value = state.y;
                listener.k0();
                return;
            default:
                ((td.k_2) obj).R();
                return;
        }
    }

    @Override
    public Object d(oh.g_2 response) {
        // Passes the task's response through unchanged, so this step only removes the key for that
        // request from the cache.
        cl.c0_2 cache = (cl.c0_2) this.target;
        String key = (String) this.param;
        // The removal runs while holding the cache's monitor, so it cannot interleave with other
        // code that synchronizes on the same cache.
        synchronized (cache) {
            cache.b.remove(key);
        }
        return response;
    }

    @Override
    public void j(int i, Object item) {
        // Kinds 0 and 1 match the menu entry's label; the news branch uses the position i instead.
        // A label or position that matches no branch does nothing.
        switch (this.kind) {
            case 0: {
                BaseFeedFragment fragment = (BaseFeedFragment) this.target;
                FeedListData feedListData = (FeedListData) this.param;
                Object result = ((mm.i_2) item).d;
                if (Intrinsics.areEqual(result, "Delete")) {
                    // Nothing is deleted here: the dialog gets its title, message and button from
                    // string resources, is shown under a tag through b3, and LikeItemAction
                    // becomes its listener and runs if the user confirms.
                    ConfirmationDialog alertDialog = new ConfirmationDialog();
                    ConfirmationDialog.configure(alertDialog, fragment.X1(R.string.action_delete), fragment.X1(R.string.alert_delete), fragment.X1(R.string.action_delete), false, null, 56);
                    alertDialog.b3(fragment.Q1(), fragment.X1(R.string.action_delete));
                    alertDialog.listener = new LikeItemAction(fragment, feedListData);
                    return;
                } else if (Intrinsics.areEqual(result, "Follow") || Intrinsics.areEqual(result, "Unfollow")) {
                    // Follow and Unfollow share one path that sends the opposite of the current
                    // state, so the label itself does not matter. For example, isFollowed true
                    // sends a request with false.
                    GeneralViewModel generalViewModel = fragment.getGeneralViewModel();
                    UserId userId = feedListData.getUserId();
                    String id = userId == null ? null : userId.get_id();
                    UserId followedUser = feedListData.getUserId();
                    Boolean followed = followedUser == null ? null : followedUser.isFollowed();
                    // Throws NullPointerException when the post has no user or its follow flag is
                    // null, so no request is sent.
                    Intrinsics.checkNotNull(followed);
                    Boolean newFollowed = !followed;
                    generalViewModel.followUnFollow(new FollowUnFollowRequest("user", id, newFollowed, null, null, null, null, 120, null));
                    // After the request, every loaded post by the same author has its own flag
                    // flipped, so the whole list shows the new state. For example, two posts by
                    // one author that both read true both become false.
                    Iterator it = fragment.feedItems.iterator();
                    while (it.hasNext()) {
                        FeedListData itemFeed = (FeedListData) it.next();
                        UserId userId1 = itemFeed.getUserId();
                        String str2 = userId1 == null ? null : userId1.get_id();
                        UserId userId2 = feedListData.getUserId();
                        if (Intrinsics.areEqual(str2, userId2 == null ? null : userId2.get_id())) {
                            UserId userId3 = itemFeed.getUserId();
                            // Reads the user again before writing to it; an item with no user is
                            // skipped.
                            if (userId3 == null) {
                                continue;
                            }
                            UserId userId4 = itemFeed.getUserId();
                            Boolean itemFollowed = userId4 == null ? null : userId4.isFollowed();
                            Intrinsics.checkNotNull(itemFollowed);
                            userId3.setFollowed(!itemFollowed);
                        }
                    }
                    return;
                } else if (Intrinsics.areEqual(result, "Report")) {
                    ConfirmationDialog alertDialog2 = new ConfirmationDialog();
                    // The message is the alert_report text, a space, the post's content type and a
                    // question mark.
                    ConfirmationDialog.configure(alertDialog2, fragment.X1(R.string.action_report), fragment.X1(R.string.alert_report) + " " + feedListData.getContentType() + "?", fragment.X1(R.string.action_report), false, null, 56);
                    alertDialog2.b3(fragment.Q1(), fragment.X1(R.string.action_report));
                    alertDialog2.listener = new ReportItemAction(fragment, feedListData);
                    return;
                } else if (Intrinsics.areEqual(result, "Block")) {
                    ConfirmationDialog alertDialog3 = new ConfirmationDialog();
                    ConfirmationDialog.configure(alertDialog3, fragment.X1(R.string.action_block), fragment.X1(R.string.alert_block_user), fragment.X1(R.string.action_block), false, null, 56);
                    alertDialog3.b3(fragment.Q1(), fragment.X1(R.string.action_report));
                    // Each of the remaining dialogs sets its own listener to perform the action:
                    // FollowAction for Block, MuteAndFollowAction for Mute,
                    // UnmuteAndUnfollowAction for Unmute.
                    alertDialog3.listener = new FollowAction(fragment, feedListData);
                    return;
                } else if (Intrinsics.areEqual(result, "Mute")) {
                    ConfirmationDialog alertDialog4 = new ConfirmationDialog();
                    ConfirmationDialog.configure(alertDialog4, fragment.X1(R.string.lbl_mute), fragment.X1(R.string.alert_mute_user), fragment.X1(R.string.lbl_mute), false, null, 56);
                    alertDialog4.b3(fragment.Q1(), fragment.X1(R.string.action_report));
                    alertDialog4.listener = new MuteAndFollowAction(fragment, feedListData);
                    return;
                } else if (Intrinsics.areEqual(result, "Unmute")) {
                    ConfirmationDialog alertDialog5 = new ConfirmationDialog();
                    ConfirmationDialog.configure(alertDialog5, fragment.X1(R.string.lbl_unmute), fragment.X1(R.string.alert_umute_user), fragment.X1(R.string.lbl_unmute), false, null, 56);
                    alertDialog5.b3(fragment.Q1(), fragment.X1(R.string.action_report));
                    alertDialog5.listener = new UnmuteAndUnfollowAction(fragment, feedListData);
                    return;
                } else {
                    return;
                }
            }
            // Offers the same labels for a single post, but each dialog's listener is a callbacks
            // object built from the item and FeedDetailsFragment.
            case 1: {
                FeedDetailsFragment fragment2 = (FeedDetailsFragment) this.target;
                FeedListData feedListData2 = (FeedListData) this.param;
                Object result2 = ((mm.i_2) item).d;
                if (Intrinsics.areEqual(result2, "Delete")) {
                    ConfirmationDialog alertDialog6 = new ConfirmationDialog();
                    ConfirmationDialog.configure(alertDialog6, fragment2.X1(R.string.action_delete), fragment2.X1(R.string.alert_delete_highlight), fragment2.X1(R.string.action_delete), false, null, 56);
                    alertDialog6.b3(fragment2.Q1(), fragment2.X1(R.string.action_delete));
                    alertDialog6.listener = new LikeCallbacks(feedListData2, fragment2);
                    return;
                } else if (Intrinsics.areEqual(result2, "Follow") || Intrinsics.areEqual(result2, "Unfollow")) {
                    // The order is the reverse of kind 0: the flag is flipped first, and the
                    // request reads it afterwards, so it carries the new value. For example, false
                    // becomes true and the request sends true.
                    UserId userId4 = feedListData2.getUserId();
                    if (userId4 != null) {
                        UserId userId5 = feedListData2.getUserId();
                        Boolean followed = userId5 == null ? null : userId5.isFollowed();
                        Intrinsics.checkNotNull(followed);
                        userId4.setFollowed(!followed);
                    }
                    int requestCode = FeedDetailsFragment.NO_REQUEST_CODE;
                    GeneralViewModel generalViewModel2 = fragment2.getGeneralViewModel();
                    UserId userId6 = feedListData2.getUserId();
                    String str4 = userId6 == null ? null : userId6.get_id();
                    UserId userId7 = feedListData2.getUserId();
                    Boolean followed2 = userId7 == null ? null : userId7.isFollowed();
                    // With no user on the post, the flip above is skipped and this check throws
                    // NullPointerException, so no request is sent.
                    Intrinsics.checkNotNull(followed2);
                    generalViewModel2.followUnFollow(new FollowUnFollowRequest("user", str4, followed2, null, null, null, null, 120, null));
                    return;
                } else if (Intrinsics.areEqual(result2, "Report")) {
                    ConfirmationDialog alertDialog7 = new ConfirmationDialog();
                    ConfirmationDialog.configure(alertDialog7, fragment2.X1(R.string.action_report), fragment2.X1(R.string.alert_report) + " " + feedListData2.getContentType() + "?", fragment2.X1(R.string.action_report), false, null, 56);
                    alertDialog7.b3(fragment2.Q1(), fragment2.X1(R.string.action_report));
                    alertDialog7.listener = new ReportPostCallbacks(feedListData2, fragment2);
                    return;
                } else if (Intrinsics.areEqual(result2, "Block")) {
                    ConfirmationDialog alertDialog8 = new ConfirmationDialog();
                    ConfirmationDialog.configure(alertDialog8, fragment2.X1(R.string.action_block), fragment2.X1(R.string.alert_block_user), fragment2.X1(R.string.action_block), false, null, 56);
                    alertDialog8.b3(fragment2.Q1(), fragment2.X1(R.string.action_report));
                    alertDialog8.listener = new FollowCallbacks(feedListData2, fragment2);
                    return;
                } else if (Intrinsics.areEqual(result2, "Mute")) {
                    ConfirmationDialog alertDialog9 = new ConfirmationDialog();
                    ConfirmationDialog.configure(alertDialog9, fragment2.X1(R.string.lbl_mute), fragment2.X1(R.string.alert_mute_user), fragment2.X1(R.string.lbl_mute), false, null, 56);
                    alertDialog9.b3(fragment2.Q1(), fragment2.X1(R.string.action_report));
                    alertDialog9.listener = new MuteUserCallbacks(feedListData2, fragment2);
                    return;
                } else if (Intrinsics.areEqual(result2, "Unmute")) {
                    ConfirmationDialog alertDialog10 = new ConfirmationDialog();
                    ConfirmationDialog.configure(alertDialog10, fragment2.X1(R.string.lbl_unmute), fragment2.X1(R.string.alert_umute_user), fragment2.X1(R.string.lbl_unmute), false, null, 56);
                    alertDialog10.b3(fragment2.Q1(), fragment2.X1(R.string.action_report));
                    alertDialog10.listener = new UnmuteUserCallbacks(feedListData2, fragment2);
                    return;
                } else {
                    return;
                }
            }
            // Position 0 opens the add-news screen to edit the item. Position 1 asks before
            // deleting, and NewsItemActionListener does the delete on confirm. Any other position
            // is ignored.
            default:
                NewsFragment fragment3 = (NewsFragment) this.target;
                NewsListData newsListData = (NewsListData) this.param;
                mm.i_2 menuItem = (mm.i_2) item;
                int i2 = NewsFragment.INITIAL_VALUE;
                if (i == 0) {
                    // Navigates with a NewsNavigationAction built from the fragment and the news
                    // item.
                    AppNavigator.navigate(fragment3, R.id.action_news_to_addNewsFragment, new NewsNavigationAction(fragment3, newsListData));
                    return;
                } else if (i == 1) {
                    ConfirmationDialog alertDialog11 = new ConfirmationDialog();
                    ConfirmationDialog.configure(alertDialog11, fragment3.X1(R.string.action_delete), fragment3.X1(R.string.alert_delete_news), fragment3.X1(R.string.action_delete), false, null, 56);
                    alertDialog11.b3(fragment3.Q1(), fragment3.X1(R.string.action_delete));
                    alertDialog11.listener = new NewsItemActionListener(fragment3, newsListData);
                    return;
                } else {
                    return;
                }
        }
    }
}
