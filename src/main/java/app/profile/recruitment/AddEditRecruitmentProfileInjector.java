/*
 * Injection entry point for the add/edit recruitment-profile fragment.
 */
package app.profile.recruitment;

import com.app.clivi.ui.profile.settings.recruitmentprofile.AddEditRecruitmentProfileFragment;

public interface AddEditRecruitmentProfileInjector {
    void injectAddEditRecruitmentProfileFragment(AddEditRecruitmentProfileFragment fragment);
}
