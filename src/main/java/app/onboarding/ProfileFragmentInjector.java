/*
 * Injection hook that PrimaryHiltFragment's component uses to fill a PeopleFollowListFragment on
 * its first attach.
 */
package app.onboarding;

public interface ProfileFragmentInjector {
    void injectFragment(PeopleFollowListFragment fragment);
}
