/*
 * Runs one of several screen actions on a View click, choosing it by an integer kind given
 * together with a target object. onClick casts target to the type that kind expects, so a
 * mismatched pair fails with ClassCastException only when the view is clicked. The actions clear
 * the search text, dismiss dialogs, navigate, or forward the click to a stored listener.
 */
package app.explore;

import android.app.Dialog;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.app.clivi.R;
import com.app.clivi.ui.explore.SearchExploreFragment;
import com.app.clivi.ui.teams.teamdetails.TeamMembersFragment;
import com.app.clivi.ui.tournament.details.TournamentMyTeamsFragment;
import com.app.clivi.ui.widget.MessageListHeaderView;

import app.binding.SearchExploreBinding;
import app.feed.BaseFeedFragment;
import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.ui.channel.list.ChannelListView;
import io.getstream.chat.android.ui.gallery.AttachmentGalleryActivity;
import kotlin.jvm.internal.Intrinsics;
import app.injection.NavigateWithTeamIdAction;
import app.belsavo.viewstate.AppNavigator;

public final class ClickDispatcher implements View.OnClickListener {
	/**
	 * Values 0 to 6 have their own branches in onClick; any other value, including negatives,
	 * falls into the default branch.
	 */
	public final int kind;
	public final Object target;

	public ClickDispatcher(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
		case 0: {
			SearchExploreFragment fragment = (SearchExploreFragment) target;
			int i = SearchExploreFragment.INITIAL_TAB_INDEX;
			Intrinsics.checkNotNullParameter(fragment, "this$0");
			ViewBinding viewBinding = fragment.binding;
			// Throws NullPointerException when the fragment holds no binding at click time, before
			// setText is reached.
			Intrinsics.checkNotNull(viewBinding);
			((SearchExploreBinding) viewBinding).searchInput.setText("");
		}
			return;
		case 1: {
			BaseFeedFragment fragment = (BaseFeedFragment) target;
			final int i = BaseFeedFragment.INITIAL_POSITION;
			Intrinsics.checkNotNullParameter(fragment, "this$0");
			// dialogSupportMain is treated as a late-initialised property, so a click before it is
			// assigned raises UninitializedPropertyAccessException instead of doing nothing.
			Dialog dialog = fragment.dialogSupportMain;
			if (dialog != null) {
				dialog.dismiss();
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("dialogSupportMain");
				throw null;
			}
		}
			return;
		case 2: {
			TeamMembersFragment fragment = (TeamMembersFragment) target;
			int i = TeamMembersFragment.DEFAULT_CODE;
			Intrinsics.checkNotNullParameter(fragment, "this$0");
			AppNavigator.navigateWithArgs(fragment, R.id.action_teamMembers_to_addMembersFragment,
					new NavigateWithTeamIdAction(fragment));
		}
			return;
		case 3: {
			TournamentMyTeamsFragment fragment = (TournamentMyTeamsFragment) target;
			int i = TournamentMyTeamsFragment.DEFAULT_INDEX;
			Intrinsics.checkNotNullParameter(fragment, "this$0");
			// The dialog is dismissed before navigating; if it was never assigned, the exception
			// also stops the navigation to the tournament list.
			Dialog dialog = fragment.dialogParticipate;
			if (dialog != null) {
				dialog.dismiss();
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("dialogParticipate");
				throw null;
			}
			AppNavigator.navigate(fragment, R.id.action_myTeams__to_tournamentListFragment);
		}
			return;
		case 4: {
			MessageListHeaderView.OnClickListener listener = (MessageListHeaderView.OnClickListener) target;
			final int i = MessageListHeaderView.DEFAULT_INDEX;
			Intrinsics.checkNotNullParameter(listener, "$listener");
			listener.onClick();
		}
			return;
		case 5: {
			final hs.g_2 holder = (hs.g_2) target;
			final int i = hs.g_2.K;
			Intrinsics.checkNotNullParameter(holder, "this$0");
			// While the holder's v flag is set the click is ignored; otherwise the stored channel
			// goes to x's a method, and a missing channel throws.
			if (!holder.v) {
				final ChannelListView.a_2 listener = holder.x;
				final Channel channel = holder.J;
				if (channel != null) {
					listener.a(channel);
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("channel");
					throw null;
				}
			}
		}
			return;
		case 6: {
			final AttachmentGalleryActivity activity = (AttachmentGalleryActivity) target;
			final int i = AttachmentGalleryActivity.h0;
			Intrinsics.checkNotNullParameter(activity, "this$0");
			final zs.b_2 dialog = new zs.b_2();
			dialog.Q0 = new us.d_2(activity, dialog);
			dialog.b3(activity.getSupportFragmentManager(), null);
			return;
		}
		// Every kind not matched above lands here, so target must then be a kt.a_2 whose T2 is
		// called.
		default: {
			final kt.a_2 dialog = (kt.a_2) target;
			final int i = kt.a_2.D0;
			Intrinsics.checkNotNullParameter(dialog, "this$0");
			dialog.T2();
		}
		}
	}
}
