/*
 * Adapts one object to several callback interfaces: scroll-change paging for the forum details and
 * home screens, reaction text forwarding, latch release, gallery action, intent launch and
 * player-listener visiting. Only b() reads switching_field. Every other method casts the target to
 * its own type, so each instance must be built with the target type that matches the interface it
 * is registered as. The paging branches compare the last child's bottom edge with the visible
 * bottom and request more data on an exact match.
 */
package app.forum;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import sync.SyncContent;

import com.app.clivi.data.models.request.game.ForumDetailsRequest;
import com.app.clivi.ui.game.forumdetails.ForumDetailsFragment;
import com.app.clivi.ui.game.forumdetails.ForumDetailsViewModel;
import com.app.clivi.ui.home.HomeFragment;
import com.app.clivi.ui.home.HomeViewModel;
import com.google.android.exoplayer2.j_2;
import com.google.android.exoplayer2.v_2;

import launcher.IntentLauncher;

import app.binding.ForumDetailsBinding;
import app.binding.HomeBinding;

import io.getstream.chat.android.ui.gallery.AttachmentGalleryActivity;
import io.getstream.chat.android.ui.gallery.overview.MediaAttachmentGridView;
import io.getstream.chat.android.ui.message.list.reactions.edit.internal.EditReactionsView;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import viewbinding.ViewBinding;

import intrinsics.Intrinsics;

import reactions.ReactionListener;

import tasks.CompletionListener;
import tasks.Event;
import tasks.LaunchListener;

import listeners.Consumers.Consumer;

import playback.PlaybackSource;

import jobs.RequestTracker;

import actions.Actions;

public final class MultiEventListener implements NestedScrollView.c_2, Consumer, CompletionListener, LaunchListener, Actions.Callback, MediaAttachmentGridView.a_2, ReactionListener {
    /**
     * Consulted only by b(): 0 handles the forum details scroll, and any other value handles the
     * home feed scroll.
     */
    public final int switching_field;
    public final Object target;

    public MultiEventListener(int i, Object obj) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override
    public final void b(NestedScrollView v) {
        switch (this.switching_field) {
            case 0:
                ForumDetailsFragment forumFragment = (ForumDetailsFragment) this.target;
                int forumDefaultValue = ForumDetailsFragment.DEFAULT_VALUE;
                Intrinsics.checkParameter(forumFragment, "this$0");
                Intrinsics.checkParameter(v, "v");
                ViewBinding viewBinding = forumFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                ViewGroup scrollContainer = ((ForumDetailsBinding) viewBinding).scrollContainer;
                ViewBinding viewBinding1 = forumFragment.binding;
                Intrinsics.checkNotNull(viewBinding1);
                // Bottom edge of the last child inside the scroll container, in the container's
                // coordinates.
                int bottom = scrollContainer.getChildAt(((ForumDetailsBinding) viewBinding1).scrollContainer.getChildCount() - 1).getBottom();
                ViewBinding viewBinding2 = forumFragment.binding;
                Intrinsics.checkNotNull(viewBinding2);
                int height = ((ForumDetailsBinding) viewBinding2).scrollContainer.getHeight();
                ViewBinding viewBinding3 = forumFragment.binding;
                Intrinsics.checkNotNull(viewBinding3);
                // scrolled to the very bottom: load the next page
                if (bottom - (((ForumDetailsBinding) viewBinding3).scrollContainer.getScrollY() + height) == 0) {
                    // Requests more details for this fragment's forumId; it fires only on an exact
                    // match, for example bottom 2000, height 800 and scrollY 1200 give 0, while
                    // scrollY 1199 gives 1 and loads nothing.
                    ForumDetailsViewModel.loadForumDetails$default(forumFragment.getViewModel(), new ForumDetailsRequest(null, forumFragment.forumId, 0, 0, 13, null), true, 4);
                }
                return;
            default:
                HomeFragment homeFragment = (HomeFragment) this.target;
                int homeDefaultValue = HomeFragment.DEFAULT_VALUE;
                Intrinsics.checkParameter(homeFragment, "this$0");
                Intrinsics.checkParameter(v, "$noName_0");
                ViewBinding viewBinding4 = homeFragment.binding;
                Intrinsics.checkNotNull(viewBinding4);
                ((HomeBinding) viewBinding4).loader.stop();
                ViewBinding viewBinding5 = homeFragment.binding;
                Intrinsics.checkNotNull(viewBinding5);
                ViewGroup feedContainer = ((HomeBinding) viewBinding5).feedContainer;
                ViewBinding viewBinding6 = homeFragment.binding;
                Intrinsics.checkNotNull(viewBinding6);
                int feedBottom = feedContainer.getChildAt(((HomeBinding) viewBinding6).feedContainer.getChildCount() - 1).getBottom();
                ViewBinding viewBinding7 = homeFragment.binding;
                Intrinsics.checkNotNull(viewBinding7);
                int feedHeight = ((HomeBinding) viewBinding7).feedContainer.getHeight();
                ViewBinding viewBinding8 = homeFragment.binding;
                Intrinsics.checkNotNull(viewBinding8);
                // scrolled to the very bottom: load more if further pages exist and no load is running
                if (feedBottom - (((HomeBinding) viewBinding8).feedContainer.getScrollY() + feedHeight) == 0) {
                    int totalCount = homeFragment.totalCount;
                    // Loads more only when totalCount is nonzero and at least ten times pageSize;
                    // with pageSize 2, a totalCount of 19 stops here and 20 passes.
                    if (totalCount != 0 && totalCount >= homeFragment.pageSize * 10) {
                        ViewBinding viewBinding9 = homeFragment.binding;
                        Intrinsics.checkNotNull(viewBinding9);
                        ((HomeBinding) viewBinding9).loadingView.setVisibility(0);
                        HomeViewModel viewModel = homeFragment.getHomeViewModel();
                        RequestTracker job = viewModel.job;
                        // A feed load starts only when a job exists and is no longer active; a
                        // null job or a running one skips the call.
                        if (!(job == null || job.isActive())) {
                            HomeViewModel.loadFeed$default(viewModel, false, true, 1);
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final void onTextChanged(String text) {
        EditReactionsView reactionsView = (EditReactionsView) this.target;
        int reactionsDefaultValue = EditReactionsView.l1;
        Intrinsics.checkParameter(reactionsView, "this$0");
        Intrinsics.checkParameter(text, "it");
        ReactionListener delegate = reactionsView.h1;
        // The text is forwarded only when the view's h1 field is non-null.
        if (delegate != null) {
            delegate.onTextChanged(text);
        }
    }

    @Override
    public final Object onComplete(Event event) {
        CountDownLatch latch = (CountDownLatch) this.target;
        ExecutorService executor = SyncContent.executor;
        // Decrements the latch, releasing its waiting threads once the count reaches zero; the
        // event itself is not read.
        latch.countDown();
        return null;
    }

    @Override
    public final void f() {
        AttachmentGalleryActivity activity = (AttachmentGalleryActivity) this.target;
        int galleryDefaultValue = AttachmentGalleryActivity.h0;
        Intrinsics.checkParameter(activity, "this$0");
        activity.u(new AttachmentGalleryActivity.c_2.c_3(activity.s()));
    }

    @Override
    public final void onLaunchIntent(Event launchEvent) {
        // The target must be an Intent; the event argument is ignored.
        IntentLauncher.launch((Intent) this.target);
    }

    @Override
    public final void invoke(Object obj) {
        PlaybackSource source = (PlaybackSource) this.target;
        v_2.b_2 listener = (v_2.b_2) obj;
        int playerConstant = j_2.H;
        // The argument is the listener being visited, and it receives the media item from the
        // target's playback state.
        listener.z(source.playbackState.mediaItem);
    }
}
