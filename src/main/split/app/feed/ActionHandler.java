/*
 * Turns a tap on a post or news item's popup menu into the matching action for the screen that
 * built the menu. kind picks the branch and casts target and param to that screen's fragment and
 * item. The feed menus compare the item title to fixed labels, while the news menu goes by
 * position. Follow and Unfollow act at once, sending a request through the general view model and
 * flipping the cached follow flag. Delete, report, block, mute and unmute only open a
 * BelsavoAlertDialog on the parent fragment manager, with a listener that receives the fragment
 * and the item.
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
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenuItem;

import app.dialog.BelsavoAlertDialog;
import app.belsavo.viewstate.AppNavigator;
import app.news.NewsItemActionListener;
import app.news.NewsNavigationAction;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

/** The post and news menus' item listener; {@code kind} selects which screen's handler runs. */
public final class ActionHandler implements OnMenuItemClickListener<PowerMenuItem> {

    /**
     * Picks the branch in onItemClick: 0 is the feed list, 1 is the feed detail screen, and any
     * other value is the news list.
     */
    public final int kind;

    /**
     * Cast to a different type in each branch, so a kind/target pair must match, or a
     * ClassCastException follows.
     */
    public final Object target;
    /**
     * The item the menu was opened for: a FeedListData for kinds 0 and 1, and a NewsListData for
     * any other kind.
     */
    public final Object param;

    /**
     * Arguments are kind, target, then param, and are only checked when a menu item is clicked.
     */
    public ActionHandler(int i, Object item, Object param) {
        this.kind = i;
        this.target = item;
        this.param = param;
    }

    @Override
    public void onItemClick(int i, PowerMenuItem item) {
        switch (this.kind) {
            case 0: {
                BaseFeedFragment fragment = (BaseFeedFragment) this.target;
                FeedListData feedListData = (FeedListData) this.param;
                // The comparisons below use the title, so renaming a menu label without changing
                // these literals turns that entry into a no-op.
                Object result = item.title;
                // Menu actions are matched by literal label text in the item's d field; an
                // unmatched label does nothing.
                if (Intrinsics.areEqual(result, "Delete")) {
                    BelsavoAlertDialog alertDialog = new BelsavoAlertDialog();
                    alertDialog.configure(fragment.getString(R.string.action_delete), fragment.getString(R.string.alert_delete), fragment.getString(R.string.action_delete), false, "");
                    // Each dialog is shown on the parent fragment manager, and this one is tagged
                    // with the delete label.
                    alertDialog.show(fragment.getParentFragmentManager(), fragment.getString(R.string.action_delete));
                    // The listener is attached after show and gets the fragment before the post;
                    // the detail screen's delete listener takes them in the opposite order.
                    alertDialog.setListener(new LikeItemAction(fragment, feedListData));
                    return;
                } else if (Intrinsics.areEqual(result, "Follow") || Intrinsics.areEqual(result, "Unfollow")) {
                    // Read as a field here, whereas the detail screen gets its view model through
                    // a method.
                    GeneralViewModel generalViewModel = fragment.generalViewModel;
                    UserId userId = feedListData.getUserId();
                    // The id may come out null, but a post without an author never reaches the
                    // request, because the flag check below throws first.
                    String id = userId == null ? null : userId.get_id();
                    UserId followedUser = feedListData.getUserId();
                    Boolean followed = followedUser == null ? null : followedUser.isFollowed();
                    // Throws if the post has no author or its follow flag is null, before any
                    // request is sent.
                    Intrinsics.checkNotNull(followed);
                    Boolean newFollowed = !followed;
                    // Sends the inverse of the current flag: a followed author (true) yields a
                    // request with false, meaning unfollow.
                    generalViewModel.followUnFollow(new FollowUnFollowRequest("user", id, newFollowed));
                    // Flips the flag on every loaded post by the same author, so all rows agree
                    // with the request just sent; posts without an author are skipped.
                    Iterator it = fragment.feedItems.iterator();
                    while (it.hasNext()) {
                        // Each matching row flips its own flag rather than copying newFollowed, so
                        // rows agree afterwards only if they agreed before; for example, three
                        // posts by one author all at true all become false, including the tapped
                        // one.
                        FeedListData itemFeed = (FeedListData) it.next();
                        UserId userId1 = itemFeed.getUserId();
                        String str2 = userId1 == null ? null : userId1.get_id();
                        UserId userId2 = feedListData.getUserId();
                        // Compares author ids; two posts that both lack an id also match here, but
                        // the null-author check below still skips them.
                        if (Intrinsics.areEqual(str2, userId2 == null ? null : userId2.get_id())) {
                            UserId userId3 = itemFeed.getUserId();
                            if (userId3 == null) {
                                continue;
                            }
                            UserId userId4 = itemFeed.getUserId();
                            Boolean itemFollowed = userId4 == null ? null : userId4.isFollowed();
                            // A matching post whose author has a null flag throws here, after
                            // earlier rows were already flipped and the request was already sent.
                            Intrinsics.checkNotNull(itemFollowed);
                            userId3.setFollowed(!itemFollowed);
                        }
                    }
                    // Returns without a dialog, so follow and unfollow are the only list actions
                    // that act without confirmation.
                    return;
                } else if (Intrinsics.areEqual(result, "Report")) {
                    BelsavoAlertDialog alertDialog2 = new BelsavoAlertDialog();
                    // The message is the report alert, a space, the content type and a question
                    // mark; for example, content type video gives the alert text followed by
                    // video?, and a null content type prints as null.
                    alertDialog2.configure(fragment.getString(R.string.action_report), fragment.getString(R.string.alert_report) + " " + feedListData.getContentType() + "?", fragment.getString(R.string.action_report), false, "");
                    alertDialog2.show(fragment.getParentFragmentManager(), fragment.getString(R.string.action_report));
                    alertDialog2.setListener(new ReportItemAction(fragment, feedListData));
                    return;
                } else if (Intrinsics.areEqual(result, "Block")) {
                    BelsavoAlertDialog alertDialog3 = new BelsavoAlertDialog();
                    alertDialog3.configure(fragment.getString(R.string.action_block), fragment.getString(R.string.alert_block_user), fragment.getString(R.string.action_block), false, "");
                    // The tag passed to show reuses the report label for block, mute and unmute
                    // dialogs, unlike delete and report.
                    alertDialog3.show(fragment.getParentFragmentManager(), fragment.getString(R.string.action_report));
                    // Block hands its confirmation to FollowAction, and the two mute dialogs hand
                    // theirs to MuteAndFollowAction and UnmuteAndUnfollowAction, each built from
                    // the fragment and the post.
                    alertDialog3.setListener(new FollowAction(fragment, feedListData));
                    return;
                } else if (Intrinsics.areEqual(result, "Mute")) {
                    BelsavoAlertDialog alertDialog4 = new BelsavoAlertDialog();
                    alertDialog4.configure(fragment.getString(R.string.lbl_mute), fragment.getString(R.string.alert_mute_user), fragment.getString(R.string.lbl_mute), false, "");
                    alertDialog4.show(fragment.getParentFragmentManager(), fragment.getString(R.string.action_report));
                    alertDialog4.setListener(new MuteAndFollowAction(fragment, feedListData));
                    return;
                } else if (Intrinsics.areEqual(result, "Unmute")) {
                    BelsavoAlertDialog alertDialog5 = new BelsavoAlertDialog();
                    alertDialog5.configure(fragment.getString(R.string.lbl_unmute), fragment.getString(R.string.alert_umute_user), fragment.getString(R.string.lbl_unmute), false, "");
                    alertDialog5.show(fragment.getParentFragmentManager(), fragment.getString(R.string.action_report));
                    alertDialog5.setListener(new UnmuteAndUnfollowAction(fragment, feedListData));
                    return;
                } else {
                    return;
                }
            }
            case 1: {
                // Uses the same label set as the list branch, but each listener is one of the
                // FeedDetailsFragment callbacks, built from the post and then the fragment.
                FeedDetailsFragment fragment2 = (FeedDetailsFragment) this.target;
                FeedListData feedListData2 = (FeedListData) this.param;
                Object result2 = item.title;
                if (Intrinsics.areEqual(result2, "Delete")) {
                    BelsavoAlertDialog alertDialog6 = new BelsavoAlertDialog();
                    // Uses the highlight delete message rather than the list's general delete
                    // message.
                    alertDialog6.configure(fragment2.getString(R.string.action_delete), fragment2.getString(R.string.alert_delete_highlight), fragment2.getString(R.string.action_delete), false, "");
                    alertDialog6.show(fragment2.getParentFragmentManager(), fragment2.getString(R.string.action_delete));
                    alertDialog6.setListener(new LikeCallbacks(feedListData2, fragment2));
                    return;
                } else if (Intrinsics.areEqual(result2, "Follow") || Intrinsics.areEqual(result2, "Unfollow")) {
                    // Unlike the list, the detail screen changes only this post's cached flag, and
                    // it flips the flag before building the request.
                    UserId userId4 = feedListData2.getUserId();
                    if (userId4 != null) {
                        UserId userId5 = feedListData2.getUserId();
                        Boolean followed = userId5 == null ? null : userId5.isFollowed();
                        // Throws when an author is present but its follow flag is null.
                        Intrinsics.checkNotNull(followed);
                        userId4.setFollowed(!followed);
                    }
                    GeneralViewModel generalViewModel2 = fragment2.generalViewModel();
                    UserId userId6 = feedListData2.getUserId();
                    String str4 = userId6 == null ? null : userId6.get_id();
                    UserId userId7 = feedListData2.getUserId();
                    Boolean followed2 = userId7 == null ? null : userId7.isFollowed();
                    // Read after the flip above; with no author this throws instead of sending a
                    // request.
                    Intrinsics.checkNotNull(followed2);
                    // Both orders send the same value: a followed author (true) is flipped to
                    // false here and false is sent, matching the list branch's inverted flag.
                    generalViewModel2.followUnFollow(new FollowUnFollowRequest("user", str4, followed2));
                    return;
                } else if (Intrinsics.areEqual(result2, "Report")) {
                    BelsavoAlertDialog alertDialog7 = new BelsavoAlertDialog();
                    // Uses the same message format as the list report dialog, so a null content
                    // type also shows as null.
                    alertDialog7.configure(fragment2.getString(R.string.action_report), fragment2.getString(R.string.alert_report) + " " + feedListData2.getContentType() + "?", fragment2.getString(R.string.action_report), false, "");
                    alertDialog7.show(fragment2.getParentFragmentManager(), fragment2.getString(R.string.action_report));
                    alertDialog7.setListener(new ReportPostCallbacks(feedListData2, fragment2));
                    return;
                } else if (Intrinsics.areEqual(result2, "Block")) {
                    BelsavoAlertDialog alertDialog8 = new BelsavoAlertDialog();
                    alertDialog8.configure(fragment2.getString(R.string.action_block), fragment2.getString(R.string.alert_block_user), fragment2.getString(R.string.action_block), false, "");
                    alertDialog8.show(fragment2.getParentFragmentManager(), fragment2.getString(R.string.action_report));
                    // Block again goes to a follow-named callback, FollowCallbacks, and mute and
                    // unmute go to MuteUserCallbacks and UnmuteUserCallbacks.
                    alertDialog8.setListener(new FollowCallbacks(feedListData2, fragment2));
                    return;
                } else if (Intrinsics.areEqual(result2, "Mute")) {
                    BelsavoAlertDialog alertDialog9 = new BelsavoAlertDialog();
                    alertDialog9.configure(fragment2.getString(R.string.lbl_mute), fragment2.getString(R.string.alert_mute_user), fragment2.getString(R.string.lbl_mute), false, "");
                    alertDialog9.show(fragment2.getParentFragmentManager(), fragment2.getString(R.string.action_report));
                    alertDialog9.setListener(new MuteUserCallbacks(feedListData2, fragment2));
                    return;
                } else if (Intrinsics.areEqual(result2, "Unmute")) {
                    BelsavoAlertDialog alertDialog10 = new BelsavoAlertDialog();
                    alertDialog10.configure(fragment2.getString(R.string.lbl_unmute), fragment2.getString(R.string.alert_umute_user), fragment2.getString(R.string.lbl_unmute), false, "");
                    alertDialog10.show(fragment2.getParentFragmentManager(), fragment2.getString(R.string.action_report));
                    alertDialog10.setListener(new UnmuteUserCallbacks(feedListData2, fragment2));
                    return;
                } else {
                    return;
                }
            }
            default:
                // Any kind other than 0 or 1 lands here, so a wrong kind reaches this cast and
                // throws.
                NewsFragment fragment3 = (NewsFragment) this.target;
                NewsListData newsListData = (NewsListData) this.param;
                // News menu items are chosen by position, not label: 0 opens the edit screen, 1
                // asks to confirm delete, any other index is ignored.
                if (i == 0) {
                    // Navigates to the add-news destination, with a NewsNavigationAction built
                    // from the fragment and the news item.
                    AppNavigator.navigate(fragment3, R.id.action_news_to_addNewsFragment, new NewsNavigationAction(fragment3, newsListData));
                    return;
                } else if (i == 1) {
                    BelsavoAlertDialog alertDialog11 = new BelsavoAlertDialog();
                    alertDialog11.configure(fragment3.getString(R.string.action_delete), fragment3.getString(R.string.alert_delete_news), fragment3.getString(R.string.action_delete), false, "");
                    alertDialog11.show(fragment3.getParentFragmentManager(), fragment3.getString(R.string.action_delete));
                    // Unlike editing, deleting goes through a confirmation dialog whose listener
                    // holds the fragment and the news item.
                    alertDialog11.setListener(new NewsItemActionListener(fragment3, newsListData));
                    return;
                } else {
                    return;
                }
        }
    }
}
