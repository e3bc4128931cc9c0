/*
 * Opens a recruitment entry's profile. On tap it reads the row's current binding adapter position,
 * fetches that entry from the adapter's items and passes the entry's user id to the adapter's
 * listener.
 */
package app.game;

import android.view.View;

import com.app.clivi.data.models.response.game.GameRecruitmentListData;

import kotlin.jvm.internal.Intrinsics;

public final class RecruitmentClickListener implements View.OnClickListener {
    public final GameRecruitmentAdapter f$0;
    public final GameRecruitmentAdapter.GameRecruitmentViewHolder f$1;

    public RecruitmentClickListener(GameRecruitmentAdapter gameRecruitmentAdapter, GameRecruitmentAdapter.GameRecruitmentViewHolder gameRecruitmentViewHolder) {
        this.f$0 = gameRecruitmentAdapter;
        this.f$1 = gameRecruitmentViewHolder;
    }

    @Override
    public final void onClick(View view) {
        GameRecruitmentAdapter gameRecruitmentAdapter = this.f$0;
        GameRecruitmentAdapter.GameRecruitmentViewHolder gameRecruitmentViewHolder = this.f$1;
        Intrinsics.checkNotNullParameter(gameRecruitmentAdapter, "this$0");
        Intrinsics.checkNotNullParameter(gameRecruitmentViewHolder, "this$1");
        GameRecruitmentAdapter.RecruitmentListener recruitmentListener = gameRecruitmentAdapter.listener;
        // The position is read at click time, so the entry follows the row even if items moved
        // after binding.
        GameRecruitmentListData gameRecruitmentListData = gameRecruitmentAdapter.items.get(gameRecruitmentViewHolder.getBindingAdapterPosition());
        String userId = gameRecruitmentListData == null ? null : gameRecruitmentListData.getUserId();
        // A null entry or a null user id makes checkNotNull throw, so onProfileSelected only ever
        // receives a non-null id.
        Intrinsics.checkNotNull(userId);
        recruitmentListener.onProfileSelected(userId);
    }
}
