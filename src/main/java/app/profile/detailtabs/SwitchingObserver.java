/*
 * Routes one observer callback to one of three handlers, chosen by kind, each acting on the object
 * in target. Kind 0 refreshes a TabProfilePostFragment's post adapter from a UI state. Kind 1
 * applies an uploaded image response to an AddEditRecruitmentProfileFragment, either showing and
 * saving it at once or keeping its file name for later. Any other kind rebuilds the state held by
 * an ls.b_2 target from a new list. Each branch casts target and obj, so a target of the wrong
 * type for its kind throws ClassCastException.
 */
package app.profile.detailtabs;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.g0_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.o0_2;

import com.app.clivi.data.models.request.profile.AddEditProfileRequest;
import com.app.clivi.data.models.response.home.ImageResponse;
import com.app.clivi.ui.profile.settings.SettingsViewModel;
import com.app.clivi.ui.profile.settings.recruitmentprofile.AddEditRecruitmentProfileFragment;
import com.google.android.material.imageview.ShapeableImageView;

import io.getstream.chat.android.client.models.Channel;

import java.util.ArrayList;
import java.util.List;

import profile.adapters.ProfilePostAdapter;
import app.binding.RecruitmentProfileBinding;
import app.image.ProfileImageLoader;
import app.views.ImageLoader;

public final class SwitchingObserver implements h0_2 {

    // Selects which of the merged observer bodies runs.
    public final int kind;
    /**
     * Object the chosen handler works on; its required type depends on kind.
     */
    public final Object target;

    public SwitchingObserver(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(Object obj) {
        // kind is fixed at construction, so one instance always runs the same branch.
        switch (kind) {
            case 0:
                final TabProfilePostFragment this$0 = (TabProfilePostFragment) this.target;
                final rv.f_2 uiState = (rv.f_2) obj;
                final int i = TabProfilePostFragment.defaultPosition;
                ew.m_2.f(this$0, "this$0");
                final ProfilePostAdapter profilePostAdapter = this$0.postAdapter;
                // A null adapter skips every step. Otherwise the list is cleared, replaced with
                // uiState.y and redrawn in full.
                if (profilePostAdapter != null) {
                    profilePostAdapter.clear();
                }
                if (profilePostAdapter != null) {
                    profilePostAdapter.setItems((ArrayList) uiState.y);
                }
                if (profilePostAdapter != null) {
                    profilePostAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 1:
                final AddEditRecruitmentProfileFragment this$0_2 = (AddEditRecruitmentProfileFragment) this.target;
                final ImageResponse response = (ImageResponse) obj;
                final int i2 = AddEditRecruitmentProfileFragment.requestCode;
                ew.m_2.f(this$0_2, "this$0");
                Object a10;
                // isCoverPhoto picks the image to fill. The cover image gets imageBaseUrl joined
                // to the file name, while the profile photo gets base and name passed separately
                // to ProfileImageLoader.
                if (this$0_2.isCoverPhoto) {
                    final a4.a_2 obj3 = this$0_2.binding;
                    ew.m_2.c(obj3);
                    final ShapeableImageView ivCoverImage = ((RecruitmentProfileBinding) obj3).ivCoverImage;
                    ew.m_2.e(ivCoverImage, "binding.ivCoverImage");
                    ImageLoader.load(ivCoverImage, this$0_2.imageBaseUrl + response.getFileName());
                    // With deferSave, the name is only stored in coverFileName; otherwise the
                    // cover is saved at once through editRecruitmentProfile.
                    if (this$0_2.deferSave) {
                        final String fileName = response.getFileName();
                        ew.m_2.c(fileName);
                        this$0_2.coverFileName = fileName;
                    }
                    else {
                        a10 = this$0_2.getSettingsViewModel();
                        final String userId = this$0_2.userId;
                        final String fileName2 = response.getFileName();
                        // The request carries the user id and the file name as its eleventh
                        // argument, with the other listed fields null.
                        ew.m_2.c(fileName2);
                        ((SettingsViewModel)a10).editRecruitmentProfile(new AddEditProfileRequest(userId, null, null, null, null, null, null, null, null, null, fileName2, null, 3070, null));
                    }
                }
                else {
                    final a4.a_2 obj4 = this$0_2.binding;
                    ew.m_2.c(obj4);
                    final AppCompatImageView ivProfilePhoto = ((RecruitmentProfileBinding) obj4).ivProfilePhoto;
                    ew.m_2.e(ivProfilePhoto, "binding.ivProfilePhoto");
                    ProfileImageLoader.load(this$0_2.imageBaseUrl, response.getFileName(), ivProfilePhoto);
                    // Same split for the profile photo: deferSave keeps the name in
                    // profileFileName, and otherwise it is saved immediately.
                    if (this$0_2.deferSave) {
                        final String fileName3 = response.getFileName();
                        ew.m_2.c(fileName3);
                        this$0_2.profileFileName = fileName3;
                    }
                    else {
                        a10 = this$0_2.getSettingsViewModel();
                        final String userId2 = this$0_2.userId;
                        final String fileName4 = response.getFileName();
                        // Here the file name is the tenth argument, one slot before the cover's,
                        // and the trailing int differs.
                        ew.m_2.c(fileName4);
                        ((SettingsViewModel)a10).editRecruitmentProfile(new AddEditProfileRequest(userId2, null, null, null, null, null, null, null, null, fileName4, null, null, 3582, null));
                    }
                }
                final h3.f_2 g = e.g_2.z(this$0_2).g();
                if (g != null) {
                    final o0_2 savedStateHandle = g.a();
                    if (savedStateHandle != null) {
                        final ImageResponse imageResponse = (ImageResponse)savedStateHandle.c("user_photo");
                    }
                }
                return;
            default:
                final ls.b_2 this$0_3 = (ls.b_2) this.target;
                final List list = (List) obj;
                final ls.b_2.d_2 toggleState = this$0_3.l.d();
                // True only when a current state exists and its channel list is non-null and
                // non-empty; a state with an empty list takes the else branch.
                final boolean b = (toggleState != null && (toggleState.b == null || toggleState.b.isEmpty()) != true);
                if (b) {
                    final g0_2 toggleState2 = this$0_3.l;
                    final List<Channel> channels = toggleState.b;
                    ew.m_2.e(list, "channelMutes");
                    // The current channels and the incoming list go through e; the old a value is
                    // kept, and the result is passed to j.
                    toggleState2.j(new ls.b_2.d_2(ls.b_2.e(channels, list), toggleState.a));
                }
                else {
                    final ls.b_2.d_2 newState;
                    // Without a usable channel list, the state is rebuilt with the same fields, or
                    // set to null when there was none, and is still passed to j.
                    if (toggleState != null) {
                        final List<Channel> channels2 = toggleState.b;
                        ew.m_2.f(channels2, "channels");
                        newState = new ls.b_2.d_2(channels2, toggleState.a);
                    }
                    else {
                        newState = null;
                    }
                    this$0_3.l.j(newState);
                }
        }
    }
}
