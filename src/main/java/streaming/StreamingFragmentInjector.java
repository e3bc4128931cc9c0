/*
 * Declares the one method through which a component hands StreamingFragment its injected members.
 */
package streaming;

import com.app.clivi.ui.profile.settings.streaming.StreamingFragment;

/** The fragment component injects StreamingFragment through this, as its Hilt base asks. */
public interface StreamingFragmentInjector {
    void injectStreamingFragment(StreamingFragment instance);
}
