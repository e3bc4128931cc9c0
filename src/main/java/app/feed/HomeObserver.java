/*
 * One Observer class whose type picks both the target's class and what to do with each emitted
 * value. Type 0 merges a page of feed results into HomeFragment and updates its paging and empty
 * state. Type 1 copies a Boolean into ChatViewModel's stateData, and type 2 sets a
 * MessageInputView's input mode from whether a message is present. Type 3 updates a
 * MessageListHeaderView from a connection state. Any other type schedules a delayed scroll step
 * for a message in a MessageListView.
 */
package app.feed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.app.clivi.ui.home.HomeFragment;
import com.app.clivi.ui.home.notification.NotificationListViewModel;

import app.binding.FragmentHomeBinding;
import app.chat.ChatViewModel;
import app.concurrent.CoroutineBuildersKt;
import app.coroutines.SharedUtils;
import app.lifecycle.ChatUtils;
import app.notification.UnreadCountCoroutine;
import app.tasks.TaskRunnable;

import io.getstream.chat.android.client.models.ConnectionState;
import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.input.MessageInputView;
import io.getstream.chat.android.ui.message.list.MessageListView;
import io.getstream.chat.android.ui.message.list.header.MessageListHeaderView;

import fu.h_2;

import gu.d_2;

import java.util.List;

public final class HomeObserver implements Observer<Object> {
    /**
     * The caller must pair type with a target of the class its case casts to, and the emitted
     * value must fit that case's cast too.
     */
    public final int type;
    public final Object target;

    public HomeObserver(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                HomeFragment homeFragment = (HomeFragment) this.target;
                // The value is a Triple of feed items, an optional page index and a required total
                // count.
                kotlin.Triple triple = (kotlin.Triple) obj;
                int i = HomeFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // A refresh in progress means this emission replaces the feed, so old items are
                // cleared before appending and the spinner is stopped.
                if (((FragmentHomeBinding) homeFragment.viewBinding).swRefreshDataFeedList.isRefreshing()) {
                    homeFragment.clearFeedItems();
                    ((FragmentHomeBinding) homeFragment.viewBinding).swRefreshDataFeedList.setRefreshing(false);
                }
                // Checked before appending, so it fires on an empty feed, including right after a
                // refresh clear: an UnreadCountCoroutine goes to CoroutineBuildersKt.v and
                // loadFeed(true, false) is requested.
                if (homeFragment.isFeedEmpty()) {
                    NotificationListViewModel notificationListViewModel = (NotificationListViewModel) homeFragment.viewModelNotification.getValue();
                    CoroutineBuildersKt.v(SharedUtils.getViewModelScope(notificationListViewModel), null, 0, new UnreadCountCoroutine(notificationListViewModel), 3);
                    homeFragment.getHomeViewModel().loadFeed(true, false);
                }
                ((FragmentHomeBinding) homeFragment.viewBinding).progressView.setVisibility(8);
                homeFragment.appendFeedItems((List) triple.getFirst());
                Object obj2 = triple.getThird();
                // A null third element throws NullPointerException here, after the items have
                // already been appended.
                Intrinsics.checkNotNull(obj2);
                homeFragment.totalCount = ((Number) obj2).intValue();
                Number number = (Integer) triple.getSecond();
                // A null page index leaves pageIndex as it was.
                if (number != null) {
                    homeFragment.pageIndex = number.intValue();
                }
                // Checked again after appending, so an empty page on an empty feed shows the
                // no-record drawable and text; otherwise the content is shown with an empty list.
                if (homeFragment.isFeedEmpty()) {
                    ApiViewStateConstraintLayout apiViewStateConstraintLayout = ((FragmentHomeBinding) homeFragment.viewBinding).rootFeedList;
                    Intrinsics.checkNotNullExpressionValue(apiViewStateConstraintLayout, "binding.rootFeedList");
                    ApiViewStateConstraintLayout.showEmptyState(apiViewStateConstraintLayout, R.drawable.ic_no_record, null, null, homeFragment.getString(R.string.no_record_found), null, null, false, 494);
                } else {
                    ApiViewStateConstraintLayout apiViewStateConstraintLayout2 = ((FragmentHomeBinding) homeFragment.viewBinding).rootFeedList;
                    Intrinsics.checkNotNullExpressionValue(apiViewStateConstraintLayout2, "binding.rootFeedList");
                    int i4 = ApiViewStateConstraintLayout.CLASS_INIT;
                    apiViewStateConstraintLayout2.showContent(kotlin.collections.CollectionsKt.emptyList());
                }
                CoroutineBuildersKt.v(ChatUtils.getLifecycleScope(homeFragment), null, 0, new FeedListObserveCoroutine(homeFragment, null), 3);
                return;
            case 1:
                ChatViewModel chatViewModel = (ChatViewModel) this.target;
                Boolean value = (Boolean) obj;
                lw.m_2<Object>[] properties = ChatViewModel.delegatedProperties;
                Intrinsics.checkNotNullParameter(chatViewModel, "this$0");
                // Forwards the Boolean to stateData.j unchanged, null included.
                chatViewModel.stateData.j(value);
                return;
            case 2:
                MessageInputView messageInputView = (MessageInputView) this.target;
                Message message = (Message) obj;
                Intrinsics.checkNotNullParameter(messageInputView, "$view");
                // A non-null message sets a mode built from that message; null resets the mode to
                // MessageInputView.f_2.b_2.a.
                if (message != null) {
                    messageInputView.setInputMode(new MessageInputView.f_2.c_2(message));
                    return;
                } else {
                    messageInputView.setInputMode(MessageInputView.f_2.b_2.a);
                    return;
                }
            case 3:
                MessageListHeaderView messageListHeaderView = (MessageListHeaderView) this.target;
                ConnectionState connectionState = (ConnectionState) obj;
                Intrinsics.checkNotNullParameter(messageListHeaderView, "$view");
                // A null state maps to -1; otherwise the state's ordinal indexes a switch table.
                // Results 1, 2 and 3 call MessageListHeaderView.a with 2, 3 and 4, and any other
                // result leaves the header unchanged.
                int i2 = connectionState == null ? -1 : h_2.$SwitchMap$io$getstream$chat$android$client$models$ConnectionState[connectionState.ordinal()];
                if (i2 != 1) {
                    if (i2 != 2) {
                        if (i2 == 3) {
                            MessageListHeaderView.a(messageListHeaderView, false, false, (String) null, (String) null, (Integer) null, (Integer) null, 4, 255);
                            return;
                        }
                        return;
                    }
                    MessageListHeaderView.a(messageListHeaderView, false, false, (String) null, (String) null, (Integer) null, (Integer) null, 3, 255);
                    return;
                }
                MessageListHeaderView.a(messageListHeaderView, false, false, (String) null, (String) null, (Integer) null, (Integer) null, 2, 255);
                return;
            default:
                MessageListView messageListView = (MessageListView) this.target;
                Message message2 = (Message) obj;
                Intrinsics.checkNotNullParameter(message2, "message");
                // If W is unset, the observer throws via throwUninitializedPropertyAccessException
                // naming scrollHelper.
                d_2 scrollHelper = messageListView.W;
                if (scrollHelper != null) {
                    // Posted 100 ms later on scrollHelper.a, as a TaskRunnable of type 1 carrying
                    // the helper and the message.
                    scrollHelper.a.postDelayed(new TaskRunnable(1, scrollHelper, message2), 100L);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("scrollHelper");
                    throw null;
                }
        }
    }
}
