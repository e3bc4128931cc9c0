/*
 * One click handler is shared by a game list, a post frame picker and a people list, chosen by
 * class id. Id 0 hands a game to the game list listener, id 1 keeps a single selected frame, and
 * any other id reports a person together with a position. The first constructor takes the class id
 * last and stores the adapter in f$0. The second fixes id 2 and stores the person in f$0 and the
 * adapter in f$2, so f$0 and f$2 swap roles between the two constructors.
 */
package app.game;

import android.view.View;

import app.media.BaseListAdapter;
import app.onboarding.PeopleListAdapter;
import adapters.PostFrameAdapter;

import com.app.clivi.data.models.SharePostData;
import com.app.clivi.data.models.response.game.GameListData;
import com.app.clivi.data.models.response.home.PeopleListData;

import kotlin.jvm.internal.Intrinsics;

public final class PeopleClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final Object f$0;
    public final int f$1;
    public final Object f$2;

    public PeopleClickListener(BaseListAdapter baseListAdapter, int i, Object obj2, int i2) {
        this.$r8$classId = i2;
        this.f$0 = baseListAdapter;
        this.f$1 = i;
        this.f$2 = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                GameListAdapter gameListAdapter = (GameListAdapter) this.f$0;
                GameListData gameListData = (GameListData) this.f$2;
                Intrinsics.checkNotNullParameter(gameListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(gameListData, "$item");
                GameListAdapter.GameListListener gameListListener = gameListAdapter.listener;
                // Throws if the game list adapter has no listener.
                Intrinsics.checkNotNull(gameListListener);
                gameListListener.onGameClicked(gameListData);
                return;
            case 1:
                PostFrameAdapter postFrameAdapter = (PostFrameAdapter) this.f$0;
                int i = this.f$1;
                SharePostData sharePostData = (SharePostData) this.f$2;
                int i2 = PostFrameAdapter.PostFrameHolder.viewType;
                Intrinsics.checkNotNullParameter(postFrameAdapter, "this$0");
                Intrinsics.checkNotNullParameter(sharePostData, "$item");
                // Tapping a new frame unmarks the old one unless selectedPosition is -1. It then
                // marks the tapped frame, tells the listener its position and item, and redraws
                // every row. Example: selectedPosition 0 and a tap at 3 leave frame 3 as the only
                // one selected.
                if (postFrameAdapter.selectedPosition != i) {
                    int i3 = postFrameAdapter.selectedPosition;
                    if (i3 != -1) {
                        SharePostData sharePostData2 = postFrameAdapter.postImages.get(i3);
                        if (sharePostData2 != null) {
                            sharePostData2.setSelected(false);
                        }
                    }
                    postFrameAdapter.selectedPosition = i;
                    SharePostData sharePostData3 = postFrameAdapter.postImages.get(i);
                    if (sharePostData3 != null) {
                        sharePostData3.setSelected(true);
                    }
                    PostFrameAdapter.OnFrameSelectListener onFrameSelectListener = postFrameAdapter.listener;
                    Intrinsics.checkNotNull(onFrameSelectListener);
                    onFrameSelectListener.onFrameSelected(i, sharePostData);
                    postFrameAdapter.notifyDataSetChanged();
                    return;
                }
                // Tapping the frame that is already selected does nothing, so the selection can
                // move here but cannot be cleared.
                return;
            default:
                PeopleListData peopleListData = (PeopleListData) this.f$0;
                PeopleListAdapter peopleListAdapter = (PeopleListAdapter) this.f$2;
                int i4 = this.f$1;
                int i5 = PeopleListAdapter.PeopleViewHolder.viewType;
                Intrinsics.checkNotNullParameter(peopleListData, "$item");
                Intrinsics.checkNotNullParameter(peopleListAdapter, "this$0");
                PeopleListAdapter.OnPersonClickListener onPersonClickListener = peopleListAdapter.listener;
                Intrinsics.checkNotNull(onPersonClickListener);
                // The position passed is the one captured when this listener was built, not one
                // read again at click time.
                onPersonClickListener.onPersonClick(i4, peopleListData);
                return;
        }
    }

    /**
     * Used only for the people list; it pins the class id to 2, which the switch reaches through
     * its default branch.
     */
    public PeopleClickListener(PeopleListData peopleListData, PeopleListAdapter peopleListAdapter, int i) {
        this.$r8$classId = 2;
        this.f$0 = peopleListData;
        this.f$2 = peopleListAdapter;
        this.f$1 = i;
    }
}
