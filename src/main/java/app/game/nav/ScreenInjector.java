/*
 * Component interface that injects members into a GameTabPostFragment.
 */
package app.game.nav;

public interface ScreenInjector {

    void inject(GameTabPostFragment fragment);

}
