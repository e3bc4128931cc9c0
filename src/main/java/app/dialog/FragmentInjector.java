/*
 * Hilt entry point that injects a PromoteBottomSheet's dependencies.
 */
package app.dialog;

public interface FragmentInjector {
    void inject(PromoteBottomSheet fragment);
}
