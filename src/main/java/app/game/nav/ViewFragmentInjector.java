/*
 * Component interface that injects members into a GameForumListFragment.
 */
package app.game.nav;

public interface ViewFragmentInjector {

    void inject(GameForumListFragment fragment);

}
