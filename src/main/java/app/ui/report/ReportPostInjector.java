/*
 * BaseBindingFragment casts its Hilt component to this type to inject its ReportPostFragment.
 */
package app.ui.report;

import com.app.clivi.ui.home.report.ReportPostFragment;

/**
 * Lets the generated component inject the ReportPostFragment.
 */
public interface ReportPostInjector {
    void injectReportPostFragment(ReportPostFragment reportPostFragment);
}
