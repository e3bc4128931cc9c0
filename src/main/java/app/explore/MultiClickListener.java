/*
 * Dispatches a click to one of ten screen actions, picked by the action index given at
 * construction, and casts the target to the type that action needs. Actions 0 to 8 each expect one
 * concrete target type, and every other index falls through to dismissing a DismissDialogFragment.
 * A target of the wrong type therefore fails with ClassCastException only when the view is
 * clicked. Most actions forward to a method on the target, while the playback and bio cases also
 * read and change the target's state.
 */
package app.explore;

import android.text.Editable;
import android.view.View;

import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.app.clivi.data.models.request.team.CreateTeamRequest;
import com.app.clivi.ui.explore.SearchExploreFragment;
import com.app.clivi.ui.home.addpost.AddPostFragment;
import com.app.clivi.ui.home.feeddetail.FeedDetailsFragment;
import com.app.clivi.ui.teams.createteam.viewmodels.CreateTeamViewModel;
import com.app.clivi.ui.teams.teamdetails.TeamBioEditFragment;
import com.app.clivi.ui.widget.MessageListHeaderView;
import com.google.android.material.snackbar.Snackbar;

import app.feed2.AudioViewHolder;
import app.binding.TeamBioEditBinding;
import app.belsavo.viewstate.AppNavigator;
import app.belsavo.viewstate.MessageUtils;
import app.coroutines.SharedUtils;
import app.extensions.ChannelHelper;
import app.extensions.NavigationUtils;
import app.chat.ChannelInfoFragment;
import io.getstream.chat.android.client.models.User;
import app.dismiss.DismissDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import app.text.StringUtils;
import app.confirm.ConfirmDialogFragment;

/** Click listener that runs one of several screen actions, chosen by its action index. */
public final class MultiClickListener implements View.OnClickListener {
  public final Object target;
  public final int action;

  /**
   * The action index selects the case in onClick and so fixes which type the target must have.
   */
  public MultiClickListener(int action, Object target) {
    this.action = action;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
        final SearchExploreFragment fragment = (SearchExploreFragment) target;
        // Calls AppNavigator.navigate with the fragment and its root view, then navigates up
        // through the fragment's nav controller.
        AppNavigator.navigate(fragment, fragment.getView());
        NavigationUtils.findNavController(fragment).navigateUp();
        break;

      case 1:
        final AudioViewHolder holder = (AudioViewHolder) target;
        // The holder's listener is told first; then the loading view is shown and the action image
        // hidden, and both visibility steps are skipped when the binding is null.
        holder.listener.onAudioPostAction(holder);
        View view1 = null, view2 = null;
        if (holder.binding != null) view1 = holder.binding.loadingView;
        if (view1 != null) {
          view1.setVisibility(View.VISIBLE);
        }
        if (holder.binding != null) view2 = holder.binding.actionImage;
        if (view2 != null) {
          view2.setVisibility(View.GONE);
        }
        break;

      case 2:
        final AddPostFragment fragment1 = (AddPostFragment) target;
        if (fragment1.dialogpickMedia != null)
          fragment1.dialogpickMedia.dismiss();
        else {
          // An unset dialog field fails with Kotlin's UninitializedPropertyAccessException rather
          // than being ignored.
          Intrinsics.throwUninitializedPropertyAccessException("dialogpickMedia");
          throw null;
        }
        break;

      case 3:
        final FeedDetailsFragment fragment2 = (FeedDetailsFragment) target;
        Boolean playWhen;
        if (fragment2.exoPlayer != null)
          playWhen = fragment2.exoPlayer.getPlayWhenReady();
        else playWhen = null;

        // Throws when there is no player, because a missing player leaves the flag null.
        Intrinsics.checkNotNull(playWhen);
        // The icon shows the state after the toggle below: a playing player (true) gets ic_play
        // and is then set not to play, while a paused one gets ic_pause and then starts.
        if (playWhen) {
            if (fragment2.ivPause != null)
                fragment2.ivPause.setImageResource(R.drawable.ic_play);
            else {
                Intrinsics.throwUninitializedPropertyAccessException("ivPause");
                throw null;
            }
        } else {
            if (fragment2.ivPause != null)
                fragment2.ivPause.setImageResource(R.drawable.ic_pause);
            else {
                Intrinsics.throwUninitializedPropertyAccessException("ivPause");
                throw null;
            }
        }
        if (fragment2.exoPlayer != null) {
          Boolean playWhen1 = fragment2.exoPlayer.getPlayWhenReady();
          Intrinsics.checkNotNull(playWhen1);
          fragment2.exoPlayer.setPlayWhenReady(!playWhen1);
        }
        break;

      case 4:
        final TeamBioEditFragment fragment3 = (TeamBioEditFragment) target;
        Editable text = ((TeamBioEditBinding) fragment3.binding).edtBio.getText();
        Intrinsics.checkNotNullExpressionValue(text, "binding.edtBio.text");

        // A blank bio shows an error snackbar and sends nothing. Otherwise the trimmed bio and the
        // team's id, or null when there are no team details, go to editMyTeam.
        if (StringUtils.isBlank(text)) {
          ApiViewStateConstraintLayout rootEditBio = ((TeamBioEditBinding) fragment3.binding).rootEditBio;
          Intrinsics.checkNotNullExpressionValue(rootEditBio, "binding.rootEditBio");
          String string = fragment3.getString(R.string.error_enter_team_bio);
          Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error_enter_team_bio)");
          MessageUtils.showFragmentSnackbar(fragment3, rootEditBio, string);
        } else {
          CreateTeamRequest createTeamRequest = new CreateTeamRequest(
                  null, fragment3.teamDetails != null ? fragment3.teamDetails.get_id() : null, null, null, null, null,
                  null, null, SharedUtils.getTrimmedText(((TeamBioEditBinding) fragment3.binding).edtBio),
                  null, null, null, null, null, 16125, null);
          ((CreateTeamViewModel) fragment3.createTeamViewModel.getValue()).editMyTeam(createTeamRequest);
        }
        break;

      case 5:
        final MessageListHeaderView.HeaderClickListener listener = (MessageListHeaderView.HeaderClickListener) target;
        listener.onClick();
        break;

      case 6:
        final ChannelInfoFragment fragment4 = (ChannelInfoFragment) target;
        // The channel must be initialized before either branch uses it.
        if (fragment4.channel == null) {
          Intrinsics.throwUninitializedPropertyAccessException("channel");
          throw null;
        }
        // Direct channels report the current user from userLiveData, and nothing is sent while it
        // holds null; other channels pass the channel itself to the listener.
        if (ChannelHelper.isDirectChannel(fragment4.channel)) {
              User user = fragment4.userLiveData.getValue();
              if (user != null) {
                  fragment4.callback.onUserSelected(user);
              }
        } else {
              if (fragment4.channel == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("channel");
                  throw null;
              }
              fragment4.listener.onClick(fragment4.channel);
        }
        break;

      case 7:
        final ConfirmDialogFragment fragment5 = (ConfirmDialogFragment) target;
        fragment5.dismiss();
        break;

      case 8:
        final Snackbar bar = (Snackbar) target;
        bar.dismiss();
        break;

      // Catches every action index other than 0 to 8.
      default:
        final DismissDialogFragment fragment6 = (DismissDialogFragment) target;
        fragment6.dismiss();
        break;
    }
  }
}
