/*
 * Click listener that runs one of two actions chosen by kind. Kind 3 hands a feed item to its
 * holder's action listener, and kind 5 opens poll creation from the create-instant screen and then
 * closes the dialog that offered it. All state is fixed at construction, so one instance always
 * repeats the same action.
 */
package app.chat.addmembers;

import android.app.Dialog;
import android.view.View;

import app.createinstant.PollSurveyBundler;
import app.feed2.FeedItemHolder;
import app.belsavo.viewstate.AppNavigator;

import adapters.FeedAdapter;

import com.app.clivi.R;
import com.app.clivi.data.models.response.home.FeedListData;
import com.app.clivi.ui.home.createinstant.CreateInstantFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared click listener: kind selects the branch, target is the owning object and argument is the
 * item that branch acts on; both are cast to the types each branch expects. (The kinds that
 * nothing in the app constructs, and the chat library's attachment kind, are not in this copy.)
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ItemClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        Object obj2 = this.argument;
        // Kinds other than 3 and 5 leave the click ignored.
        switch (i) {
            case 3:
                FeedItemHolder feedItemHolder = (FeedItemHolder) obj;
                FeedListData postData = (FeedListData) obj2;
                // Only the holder is null-checked; a null postData is passed on to the listener
                // unchanged.
                Intrinsics.checkNotNullParameter(feedItemHolder, "this$0");
                FeedAdapter.FeedActionListener feedActionListener2 = feedItemHolder.getListener();
                // A holder with no listener set drops the click.
                if (feedActionListener2 != null) {
                    // The clicked view is passed on so the listener can anchor its action to it.
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    feedActionListener2.onFeedViewAction(view, postData);
                    return;
                }
                return;
            case 5:
                CreateInstantFragment createInstantFragment = (CreateInstantFragment) obj;
                Dialog dialog = (Dialog) obj2;
                // Both casts come before these checks, so a wrong type fails with
                // ClassCastException and a null one with NullPointerException.
                Intrinsics.checkNotNullParameter(createInstantFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Navigation to poll creation runs before the dialog closes.
                AppNavigator.navigate(createInstantFragment, R.id.action_createinstant_to_createpoll, PollSurveyBundler.INSTANCE);
                dialog.dismiss();
                return;
        }
    }
}
