/*
 * Injection entry point for the recruitment-profile fragment.
 */
package app.profile.recruitment;

import com.app.clivi.ui.profile.settings.recruitmentprofile.RecruitmentProfileFragment;

public interface RecruitmentProfileInjector {
    void injectRecruitmentProfileFragment(RecruitmentProfileFragment fragment);
}
