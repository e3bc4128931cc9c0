/*
 * BaseFragment casts its generated component to this and calls it once to inject the screen.
 */
package referral;

import com.app.clivi.ui.profile.settings.shareandearn.ShareAndEarnFragment;

/** The fragment component injects ShareAndEarnFragment through this, as its Hilt base asks. */
public interface ShareAndEarnFragmentInjector {
    void injectShareAndEarnFragment(ShareAndEarnFragment instance);
}
