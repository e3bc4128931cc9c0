/*
 * One observer class whose type number picks which of six handlers runs when an observed value
 * changes. Each handler casts the target and the new value to its own types. The handlers cover an
 * uploaded profile image, a picked team logo, a chat state flag, chat screen state, a message list
 * header list and the message list's load-more switch. Nothing is shared between cases, and the
 * type given at construction fixes the behaviour for the observer's whole lifetime.
 */
package profile.myaccount.callbacks;

import android.app.Activity;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;

import channel.ChannelHeaderFragment;

import chat.ChatViewModel;

import com.app.clivi.data.models.request.profile.UpdateProfileRequest;
import com.app.clivi.data.models.response.home.ImageResponse;
import com.app.clivi.ui.profile.settings.myaccount.EditProfileFragment;
import com.app.clivi.ui.teams.createteam.CreateETeamFragment;

import app.binding.CreateTeamBinding;

import imaging.ImageLoader;

import io.getstream.chat.android.ui.message.list.MessageListView;
import io.getstream.chat.android.ui.message.list.header.MessageListHeaderView;

import java.util.List;

import kotlinrt.Intrinsics;

import navigation.BackStackEntry;

import pagination.LoadMoreListener;

import scrolling.ScrollHelper;

import sync.SyncStatusConverter;

import viewbinding.ViewBinding;

public final class ResultObserver implements Observer {

    /**
     * Values 0 to 4 select a case. Any other value runs the default message list handler.
     */
    public final int type;
    public final Object target;

    public ResultObserver(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    // Each case is the body of a different observer, chosen by type.
    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                EditProfileFragment editProfileFragment = (EditProfileFragment) this.target;
                ImageResponse imageResponse = (ImageResponse) obj;
                String fileName = imageResponse.getFileName();
                // A null file name throws here, before any profile update is sent.
                Intrinsics.checkNotNull(fileName);
                editProfileFragment.uploadedFileName = fileName;
                // The file name goes into a different constructor slot of the request depending on
                // isCoverUpload; the other slots stay null.
                if (editProfileFragment.isCoverUpload) {
                    UpdateProfileRequest updateProfileRequest = new UpdateProfileRequest(null, null, null, null, null, null, null, editProfileFragment.uploadedFileName, null, 383, null);
                    editProfileFragment.getProfileViewModel().updateProfile(updateProfileRequest);
                } else {
                    UpdateProfileRequest updateProfileRequest2 = new UpdateProfileRequest(null, null, null, null, null, null, editProfileFragment.uploadedFileName, null, null, 447, null);
                    editProfileFragment.getProfileViewModel().updateProfile(updateProfileRequest2);
                }
                BackStackEntry backStackEntry = SyncStatusConverter.findNavController(editProfileFragment).getPreviousBackStackEntry();
                if (backStackEntry != null) {
                    SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
                    if (savedStateHandle != null && ((ImageResponse) savedStateHandle.get("user_photo")) != null) {
                        return;
                    }
                    return;
                }
                return;
            case 1:
                CreateETeamFragment createETeamFragment = (CreateETeamFragment) this.target;
                String str = (String) obj;
                createETeamFragment.logoPath = str;
                ViewBinding viewBinding = createETeamFragment.binding;
                // Throws when the binding is null, so this case must only run while the fragment's
                // view exists.
                Intrinsics.checkNotNull(viewBinding);
                AppCompatImageView appCompatImageView = ((CreateTeamBinding) viewBinding).ivLogo;
                // 0 is View.VISIBLE, so the logo view is shown before the image is loaded into it.
                appCompatImageView.setVisibility(0);
                ViewBinding viewBinding2 = createETeamFragment.binding;
                Intrinsics.checkNotNull(viewBinding2);
                AppCompatImageView appCompatImageView2 = ((CreateTeamBinding) viewBinding2).ivLogo;
                ImageLoader.load(appCompatImageView2, str);
                BackStackEntry backStackEntry2 = SyncStatusConverter.findNavController(createETeamFragment).getPreviousBackStackEntry();
                if (backStackEntry2 != null) {
                    SavedStateHandle savedStateHandle2 = backStackEntry2.getSavedStateHandle();
                    if (savedStateHandle2 != null) {
                        String logoImage = (String) savedStateHandle2.get("logo_image");
                        return;
                    }
                    return;
                }
                return;
            case 2:
                ChatViewModel chatViewModel = (ChatViewModel) this.target;
                Boolean bool = (Boolean) obj;
                // Forwards the flag unchanged to the view model's stateLiveData.
                chatViewModel.stateLiveData.j(bool);
                return;
            case 3:
                ChannelHeaderFragment channelHeaderFragment = (ChannelHeaderFragment) this.target;
                ChatViewModel.ScreenState state = (ChatViewModel.ScreenState) obj;
                // Only Closed acts. Loading, Content and any other state fall through to the
                // return.
                if (!(state instanceof ChatViewModel.ScreenState.Loading) && !(state instanceof ChatViewModel.ScreenState.Content) && state instanceof ChatViewModel.ScreenState.Closed) {
                    ChannelHeaderFragment.CloseListener closeListener = channelHeaderFragment.closeListener;
                    // Without a close listener the host activity is finished instead. If the
                    // fragment has no activity, nothing happens.
                    if (closeListener == null) {
                        Activity activity = channelHeaderFragment.getActivity();
                        if (activity != null) {
                            activity.finish();
                            return;
                        }
                        return;
                    }
                    closeListener.onClose();
                    return;
                }
                return;
            case 4:
                MessageListHeaderView messageListHeaderView = (MessageListHeaderView) this.target;
                List list = (List) obj;
                // Only the new list is passed in; all other arguments are fixed.
                MessageListHeaderView.a(messageListHeaderView, false, false, null, null, null, list, 0, 383);
                return;
            default:
                MessageListView messageListView = (MessageListView) this.target;
                // Unboxing throws if the emitted value is null.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                LoadMoreListener loadMoreListener = messageListView.loadMoreListener;
                if (loadMoreListener != null) {
                    // The two flags move in opposite directions. True enables loading more and
                    // unlocks scrolling; false disables loading more and locks scrolling.
                    loadMoreListener.enabled = booleanValue;
                    ScrollHelper scrollHelper = messageListView.scrollHelper;
                    if (scrollHelper != null) {
                        scrollHelper.locked = !booleanValue;
                        return;
                    } else {
                        // Both fields must be initialised before the first value arrives.
                        // Otherwise an uninitialised-property exception is thrown, and if only
                        // scrollHelper is missing, the load-more flag has already been changed.
                        Intrinsics.throwUninitializedPropertyAccessException("scrollHelper");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("loadMoreListener");
                    throw null;
                }
        }
    }
}
