/*
 * Injection hook that SecondaryHiltFragment's component uses to fill a SyncGamesFragment on its
 * first attach.
 */
package app.onboarding;

public interface ThreadFragmentInjector {
    void injectFragment(SyncGamesFragment syncGamesFragment);
}
