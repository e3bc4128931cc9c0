package app.profile.recruitment;

import com.app.belsavo.ui.profile.settings.recruitmentprofile.AddEditRecruitmentProfileFragment;

/**
 * Injection target the generated component is cast to.
 */
public interface AddEditRecruitmentProfileInjector {
    void injectFragment(AddEditRecruitmentProfileFragment fragment);
}
