/*
 * Component interface that injects members into a GameLivesFragment.
 */
package app.game.nav;

import com.app.clivi.ui.game.gamedetails.gamedetailtabs.GameLivesFragment;

public interface GameLivesInjector {

    void inject(GameLivesFragment fragment);

}
