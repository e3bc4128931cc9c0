/*
 * Callback the component casts to, used to inject dependencies into an AddTopicFragment.
 */
package app.media2;

import com.app.clivi.ui.game.addtopic.AddTopicFragment;

public interface AddTopicInjector {
  void inject(AddTopicFragment fragment);
}
