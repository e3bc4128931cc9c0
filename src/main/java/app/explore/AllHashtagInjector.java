/*
 * Declares the injection entry point that HiltBaseFragment calls to populate an
 * AllHashtagFragment.
 */
package app.explore;

import com.app.clivi.ui.explore.AllHashtagFragment;

public interface AllHashtagInjector {
    void inject(AllHashtagFragment fragment);
}
