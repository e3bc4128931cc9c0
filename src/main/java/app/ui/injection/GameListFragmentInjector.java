/*
 * Implemented by the component that injects dependencies into a GameListFragment.
 */
package app.ui.injection;

import com.app.clivi.ui.game.GameListFragment;

public interface GameListFragmentInjector {
  void injectGameListFragment(GameListFragment fragment);
}
