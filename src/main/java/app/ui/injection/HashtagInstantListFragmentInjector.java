/*
 * Implemented by the component that injects dependencies into a HashtagInstantListFragment.
 */
package app.ui.injection;

import com.app.clivi.ui.game.HashtagInstantListFragment;

public interface HashtagInstantListFragmentInjector {
  void injectHashtagInstantListFragment(HashtagInstantListFragment fragment);
}
