/*
 * Injection entry point for the topic-details fragment.
 */
package app.game.topicdetails;

import com.app.clivi.ui.game.topicdetails.TopicDetailsFragment;

public interface TopicDetailsInjector {
    void injectFragment(TopicDetailsFragment fragment);
}
