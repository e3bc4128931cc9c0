/*
 * Applies emitted values to one of two screens. For kind 0 the value is a Pair whose first element
 * is the post list, and that list replaces the contents of a TabProfilePostFragment's adapter. For
 * any other kind the value is an uploaded image's ImageResponse: the
 * AddEditRecruitmentProfileFragment loads it into the cover or profile view, then either keeps the
 * file name locally or sends it in an edit request through the SettingsViewModel.
 */
package app.profile.detailtabs;

import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import com.app.clivi.data.models.request.profile.AddEditProfileRequest;
import com.app.clivi.data.models.response.home.ImageResponse;
import com.app.clivi.ui.profile.settings.SettingsViewModel;
import com.app.clivi.ui.profile.settings.recruitmentprofile.AddEditRecruitmentProfileFragment;

import java.util.List;

import images.ImageLoader;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import profile.adapters.ProfilePostAdapter;
import app.binding.RecruitmentProfileBinding;

/**
 * One observer class serves two callers; kind picks the branch and target holds the owner.
 */
public final class SwitchingObserver implements Observer<Object> {

    // Selects which of the merged observer bodies runs.
    public final int kind;
    public final Object target;

    public SwitchingObserver(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kind 0 expects a TabProfilePostFragment target, any other kind an
        // AddEditRecruitmentProfileFragment.
        switch (kind) {
            case 0:
                final TabProfilePostFragment this$0 = (TabProfilePostFragment) this.target;
                // getFirst is read only when the adapter exists; in that case a null value throws,
                // and a first element that is not a List throws ClassCastException.
                final Pair<?, ?> uiState = (Pair<?, ?>) obj;
                // A null adapter skips all three steps, so the list is replaced only when the
                // adapter exists.
                final ProfilePostAdapter profilePostAdapter = this$0.getPostAdapter();
                if (profilePostAdapter != null) {
                    profilePostAdapter.clear();
                }
                if (profilePostAdapter != null) {
                    // The items are cleared first so each emitted state replaces the list instead
                    // of appending to it.
                    profilePostAdapter.setItems((List<?>) uiState.getFirst());
                }
                if (profilePostAdapter != null) {
                    // notifyDataSetChanged redraws every row, since the adapter is told nothing
                    // finer than that its whole list was swapped.
                    profilePostAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                final AddEditRecruitmentProfileFragment this$0_2 = (AddEditRecruitmentProfileFragment) this.target;
                // The response is read several times for its file name, so a null response throws
                // at the first getFileName call.
                final ImageResponse response = (ImageResponse) obj;
                // The cover and profile branches differ in which view loads the image and which
                // request slot takes the file name.
                if (this$0_2.isCoverUpload()) {
                    final RecruitmentProfileBinding obj3 = this$0_2.getBinding();
                    final ImageView ivCoverImage = obj3.ivCoverImage;
                    // The cover URL is the base URL with the file name appended and no separator
                    // added, so any slash must already be in the base; a null name is appended as
                    // the text null.
                    ImageLoader.load(ivCoverImage, this$0_2.getImageBaseUrl() + response.getFileName());
                    // When saving is deferred, the file name is kept on the fragment; otherwise it
                    // is sent to the view model at once.
                    if (this$0_2.isLocalOnly()) {
                        // Both branches check the file name before using it, so a null name is
                        // neither stored nor sent, though the image load above has already run by
                        // then.
                        final String fileName = response.getFileName();
                        // Throws if the upload response has no file name, so a null name is never
                        // stored.
                        Intrinsics.checkNotNull(fileName);
                        this$0_2.setLocalCoverPath(fileName);
                    }
                    else {
                        final SettingsViewModel a10 = this$0_2.settingsViewModel();
                        final String userId = this$0_2.getUserId();
                        final String fileName2 = response.getFileName();
                        Intrinsics.checkNotNull(fileName2);
                        // The request has twelve arguments: the user id first, the file name
                        // eleventh in the cover's slot, and every other one null.
                        a10.editRecruitmentProfile(new AddEditProfileRequest(userId, null, null, null, null, null, null, null, null, null, fileName2, null));
                    }
                }
                else {
                    final RecruitmentProfileBinding obj4 = this$0_2.getBinding();
                    final ImageView ivProfilePhoto = obj4.ivProfilePhoto;
                    // The profile photo goes through loadImage, which takes the base URL and the
                    // file name separately rather than as one joined string.
                    ImageLoader.loadImage(this$0_2.getImageBaseUrl(), response.getFileName(), ivProfilePhoto);
                    if (this$0_2.isLocalOnly()) {
                        final String fileName3 = response.getFileName();
                        Intrinsics.checkNotNull(fileName3);
                        this$0_2.setLocalPhotoPath(fileName3);
                    }
                    else {
                        final SettingsViewModel a10 = this$0_2.settingsViewModel();
                        final String userId2 = this$0_2.getUserId();
                        final String fileName4 = response.getFileName();
                        Intrinsics.checkNotNull(fileName4);
                        // Here the file name is the tenth of the twelve arguments, one place
                        // before the cover's slot.
                        a10.editRecruitmentProfile(new AddEditProfileRequest(userId2, null, null, null, null, null, null, null, null, fileName4, null, null));
                    }
                }
                // Reads the "user_photo" entry from the previous back-stack entry's saved state
                // when one exists; the value is not used.
                final NavBackStackEntry g = NavHostFragment.findNavController(this$0_2).getPreviousBackStackEntry();
                // getPreviousBackStackEntry returns null when there is no earlier entry on the
                // back stack, and then nothing is read.
                if (g != null) {
                    final SavedStateHandle savedStateHandle = g.getSavedStateHandle();
                    if (savedStateHandle != null) {
                        final ImageResponse imageResponse = (ImageResponse)savedStateHandle.get("user_photo");
                    }
                }
        }
    }
}
