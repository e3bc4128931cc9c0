/*
 * Holds the per-screen objects the feed base works with: view models, the support and participate
 * dialogs, the call-state layout and the id of a pending delete or remove. Every field is a plain
 * reference with no checks. Each reads null until its screen assigns it, except lastRequestId,
 * which starts empty.
 */
package app.feed;

import android.app.Dialog;

import androidx.viewbinding.ViewBinding;

import app.media.BaseFragment;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.app.clivi.ui.general.GeneralViewModel;
import com.app.clivi.ui.home.HomeViewModel;
import com.app.clivi.ui.home.comments.CommentsViewModel;
import com.app.clivi.ui.teams.teamdetails.highlights.HighLightsViewModel;

/**
 * What a feed screen hands its base: each screen keeps its own view models under these names and
 * passes them in with the setters (from getPostRecyclerView) before the list is used.
 */
public abstract class FeedFragmentFields<B extends ViewBinding> extends BaseFragment<B> {

    /**
     * Public and also settable through setHomeViewModel; both routes write this same field, so the
     * last write wins.
     */
    public HomeViewModel homeViewModel;

    public CommentsViewModel commentsViewModel;

    public GeneralViewModel generalViewModel;

    /** Only the screens that show a team's highlights hand one in. */
    private HighLightsViewModel highLightsViewModel;

    /** The support and participate dialogs of the screens that show them. */
    public Dialog dialogSupportMain;

    public Dialog dialogParticipate;

    /** The layout that shows the loading, empty and error states of the screen's calls. */
    private ApiViewStateConstraintLayout rootView;

    /** The id of the post a delete or remove call was sent for; cleared once its answer is handled. */
    public String lastRequestId = "";

    /**
     * Returns null until setRootView has run.
     */
    public ApiViewStateConstraintLayout getRootView() {
        return rootView;
    }

    public void setRootView(ApiViewStateConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public void setHomeViewModel(HomeViewModel homeViewModel) {
        this.homeViewModel = homeViewModel;
    }

    public void setCommentsViewModel(CommentsViewModel commentsViewModel) {
        this.commentsViewModel = commentsViewModel;
    }

    public void setGeneralViewModel(GeneralViewModel generalViewModel) {
        this.generalViewModel = generalViewModel;
    }

    /**
     * Null on any screen that never calls setHighLightsViewModel.
     */
    public HighLightsViewModel getHighLightsViewModel() {
        return highLightsViewModel;
    }

    public void setHighLightsViewModel(HighLightsViewModel highLightsViewModel) {
        this.highLightsViewModel = highLightsViewModel;
    }
}
