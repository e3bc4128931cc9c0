/*
 * Component interface that injects members into a GameRecruitmentFragment.
 */
package app.game.nav;

public interface TabInjector {

    void inject(GameRecruitmentFragment fragment);

}
