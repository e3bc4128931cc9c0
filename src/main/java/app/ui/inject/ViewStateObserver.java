/*
 * Forwards observed LiveData values according to kind. Kind 0 refills a
 * FolderDetailsListFragment's post adapter from a ChannelUiState, and kind 1 shows a String as an
 * ETeamDetailsFragment's title. Kind 2 passes a UiEvent action to a ChatViewModel's events, and
 * any other kind sets a MessageInputView's commands.
 */
package app.ui.inject;

import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;

import com.app.clivi.ui.profile.FolderDetailsListFragment;
import com.app.clivi.ui.teams.eteamdetails.ETeamDetailsFragment;

import io.getstream.chat.android.ui.message.input.MessageInputView;

import java.util.ArrayList;
import java.util.List;

import profile.adapters.ProfilePostAdapter;
import app.binding.ETeamDetailsBinding;
import chat.ChatViewModel;
import navhelper.NavHelper;
import navigation.BackStackEntry;
import state.ChannelUiState;

// Shared observer body; kind selects the target the observed value is delivered to.
public final class ViewStateObserver implements Observer {
    public final int kind;
    /**
     * Must match kind: a mismatched target or value type fails the cast in onChanged with
     * ClassCastException.
     */
    public final Object target;

    public ViewStateObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                FolderDetailsListFragment folderDetailsListFragment = (FolderDetailsListFragment) this.target;
                ChannelUiState it = (ChannelUiState) obj;
                int flag = FolderDetailsListFragment.DEFAULT_FLAG;
                // The adapter is null-checked before clearing and adding, and nothing further is
                // done while it has not been created yet.
                ProfilePostAdapter profilePostAdapter = folderDetailsListFragment.postAdapter;
                if (profilePostAdapter != null) {
                    profilePostAdapter.clearItems();
                }
                if (profilePostAdapter != null) {
                    // it.items must hold an ArrayList at runtime or this raw cast throws.
                    profilePostAdapter.addItems((ArrayList) it.items);
                }
                if (profilePostAdapter == null) {
                    return;
                }
                // postList now refers to the same list object as the adapter's items field.
                folderDetailsListFragment.postList = profilePostAdapter.items;
                // Selection mode is switched on for every update before the list is redrawn.
                profilePostAdapter.selectionMode = true;
                profilePostAdapter.notifyDataSetChanged();
                profilePostAdapter.notifyDataSetChanged();
                return;
            case 1:
                ETeamDetailsFragment eTeamDetailsFragment = (ETeamDetailsFragment) this.target;
                String it2 = (String) obj;
                int i = ETeamDetailsFragment.DEFAULT_STATE;
                // binding is cast and used without a null check, so a value arriving while it is
                // null throws NullPointerException.
                ETeamDetailsBinding binding = (ETeamDetailsBinding) eTeamDetailsFragment.binding;
                binding.titleText.setText(it2);
                // Reads key_team_details from the current back-stack entry's saved state, but only
                // when both the entry and its handle are non-null.
                BackStackEntry backStackEntry = NavHelper.findNavController(eTeamDetailsFragment).getBackStackEntry();
                if (backStackEntry != null) {
                    SavedStateHandle entry = backStackEntry.getSavedStateHandle();
                    if (entry != null) {
                        String teamDetails = (String) entry.c("key_team_details");
                    }
                }
                return;
            case 2:
                ChatViewModel chatViewModel = (ChatViewModel) this.target;
                ChatViewModel.UiEvent.Action event = (ChatViewModel.UiEvent.Action) obj;
                // Each action is dispatched unchanged to the view model's events object.
                chatViewModel.events.dispatch(event);
                return;
            default:
                MessageInputView messageInputView = (MessageInputView) this.target;
                List it3 = (List) obj;
                // The observed list replaces the input view's commands.
                messageInputView.setCommands(it3);
                return;
        }
    }
}
