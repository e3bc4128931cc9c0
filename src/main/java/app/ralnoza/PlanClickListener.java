/*
 * Click listener shared by several list adapters, where clickType decides which adapter callback
 * receives the bound item. The four-argument constructor stores the adapter as target and the row
 * item as item. The three-argument constructor, used for premium emoji, reverses them: the data
 * goes in target, the adapter goes in item, and clickType is fixed to 1. onClick casts both fields
 * to the types its branch expects, so the objects given at construction must match the clickType.
 */
package app.ralnoza;

import android.view.View;

import app.media.BaseListAdapter;
import app.home.support.PremiumEmojiAdapter;
import app.adapters.PlayerTeamListAdapter;
import profile.adapters.ProfilePostAdapter;

import com.app.clivi.data.models.response.ggcoin.PlanData;
import com.app.clivi.data.models.response.profile.ProfilePostData;
import com.app.clivi.data.models.response.support.PremiumEmojiData;
import com.app.clivi.data.models.response.tournament.PlayersItem;

import kotlin.jvm.internal.Intrinsics;

public final class PlanClickListener implements View.OnClickListener {
  public final Object target;

  public final int position;
  public final Object item;

  public final int clickType;


  /**
   * For clickType 0, 2 or any other value except 1, baseListAdapter must really be a
   * CoinPlanAdapter, ProfilePostAdapter or PlayerTeamListAdapter respectively, or the cast in
   * onClick throws ClassCastException.
   */
  public PlanClickListener(BaseListAdapter baseListAdapter, int position, Object item, int clickType) {
    this.clickType = clickType;
    this.target = baseListAdapter;
    this.position = position;
    this.item = item;
  }
  public PlanClickListener(PremiumEmojiData premiumEmojiData, PremiumEmojiAdapter premiumEmojiAdapter, int i) {
    this.clickType = 1;
    this.target = premiumEmojiData;
    this.item = premiumEmojiAdapter;
    this.position = i;
  }

  @Override
  public final void onClick(View view) {
    switch (clickType) {
      case 0: {
        final CoinPlanAdapter coinPlanAdapter = (CoinPlanAdapter) target;
        final PlanData planData = (PlanData) item;
        Intrinsics.checkNotNullParameter(coinPlanAdapter, "this$0");
        Intrinsics.checkNotNullParameter(planData, "$item");
        CoinPlanAdapter.PlanClickListener planClickListener = coinPlanAdapter.listener;
        // In this case and in case 2, a missing listener turns the click into a no-op. Case 1 and
        // default instead pass their listener to Intrinsics.checkNotNull.
        if (planClickListener != null) {
          planClickListener.onPlanClick(planData);
          break;
        }
        break;
      }
      case 1: {
        final PremiumEmojiData premiumEmojiData = (PremiumEmojiData) target;
        final PremiumEmojiAdapter premiumEmojiAdapter = (PremiumEmojiAdapter) item;
        Intrinsics.checkNotNullParameter(premiumEmojiData, "$item");
        Intrinsics.checkNotNullParameter(premiumEmojiAdapter, "this$0");
        PremiumEmojiAdapter.OnEmojiClickListener onEmojiClickListener = premiumEmojiAdapter.listener;
        Intrinsics.checkNotNull(onEmojiClickListener);
        onEmojiClickListener.onEmojiClicked(premiumEmojiData);
        break;
      }
      case 2: {
        final ProfilePostAdapter profilePostAdapter = (ProfilePostAdapter) target;
        // position is read only in this branch, where it is passed with the post to
        // onPostCheckChanged.
        final int n = position;
        final ProfilePostData profilePostData = (ProfilePostData) item;
        Intrinsics.checkNotNullParameter(profilePostAdapter, "this$0");
        Intrinsics.checkNotNullParameter(profilePostData, "$item");
        ProfilePostAdapter.ProfilePostListener profilePostListener = profilePostAdapter.listener;
        if (profilePostListener != null) {
          profilePostListener.onPostCheckChanged(n, profilePostData);
          break;
        }
        break;
      }
      // Any clickType other than 0, 1 or 2 ends up here.
      default: {
        final PlayerTeamListAdapter playerTeamListAdapter = (PlayerTeamListAdapter) target;
        final PlayersItem playersItem = (PlayersItem) item;
        Intrinsics.checkNotNullParameter(playerTeamListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(playersItem, "$item");
        PlayerTeamListAdapter.PlayerActionListener playerActionListener = playerTeamListAdapter.listener;
        Intrinsics.checkNotNull(playerActionListener);
        playerActionListener.onFollowingClick(playersItem);
      }
    }
  }
}
