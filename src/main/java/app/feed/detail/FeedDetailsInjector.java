/*
 * Declares the hook that the generated component uses to inject dependencies into a
 * FeedDetailsFragment.
 */
package app.feed.detail;

import com.app.clivi.ui.home.feeddetail.FeedDetailsFragment;

public interface FeedDetailsInjector {
    void injectFeedDetails(FeedDetailsFragment feedDetailsFragment);
}
