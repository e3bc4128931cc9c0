/*
 * Injection hook that the game detail base fragment's generated component is cast to and calls
 * once.
 */
package app.game.detail;

import com.app.clivi.ui.game.gamedetails.GameDetailFragment;

public interface GameDetailInjector {
    void injectGameDetail(GameDetailFragment gameDetailFragment);
}
