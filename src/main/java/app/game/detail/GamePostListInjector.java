/*
 * Injection hook that the post list base fragment's generated component is cast to and calls once.
 */
package app.game.detail;

import com.app.clivi.ui.game.gamedetails.GamePostListFragment;

public interface GamePostListInjector {
    void injectGamePostList(GamePostListFragment gamePostListFragment);
}
