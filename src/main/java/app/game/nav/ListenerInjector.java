/*
 * Component interface that injects members into a GameTeamsFragment.
 */
package app.game.nav;

public interface ListenerInjector {

    void inject(GameTeamsFragment fragment);

}
