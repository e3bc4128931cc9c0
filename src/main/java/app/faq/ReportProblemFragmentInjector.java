/*
 * Injection method the fragment's Hilt component is cast to for ReportProblemFragment.
 */
package app.faq;

import com.app.clivi.ui.profile.settings.helpcenter.ReportProblemFragment;

public interface ReportProblemFragmentInjector {
    void injectReportProblemFragment(ReportProblemFragment reportProblemFragment);
}
