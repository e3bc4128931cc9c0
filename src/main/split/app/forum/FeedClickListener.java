/*
 * Forwards a click on a text post's message to the SocialTextHolder's listener as an edit action
 * for the held FeedListData, the same call the row listener makes.
 */
package app.forum;

import android.view.View;

import com.app.clivi.data.models.response.home.FeedListData;

import app.feed2.SocialTextHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's part of the shared click listener: a text post's message (type 3), the only kind the
 * app builds.
 */
public final class FeedClickListener implements View.OnClickListener {
    public final int switching_field;
    public final Object target;
    public final Object argument;

    public FeedClickListener(int i, Object obj, Object obj2) {
        this.switching_field = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // target must be a SocialTextHolder and argument a FeedListData or null; any other type
        // throws ClassCastException on click.
        SocialTextHolder textHolder = (SocialTextHolder) this.target;
        FeedListData post2 = (FeedListData) this.argument;
        // A null target fails here, so the listener call is never reached with it.
        Intrinsics.checkNotNullParameter(textHolder, "this$0");
        // The holder's listener is called without a null check.
        textHolder.getListener().onFeedEditAction(post2);
    }
}
