/*
 * Declares the single method the base fragment's attach calls to inject ThreadDetailsFragment.
 */
package app.thread.actions;

import com.app.clivi.ui.home.threaddetail.ThreadDetailsFragment;

public interface ThreadDetailsInjector {
    void inject(ThreadDetailsFragment threadDetailsFragment);
}
