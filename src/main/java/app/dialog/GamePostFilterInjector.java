/*
 * Lets the game post filter sheet have its injected fields filled by its component.
 */
package app.dialog;

/** Injection entry point that the fragment component implements for {@link GamePostFilterDialog}. */
public interface GamePostFilterInjector {
  void injectGamePostFilterDialog(GamePostFilterDialog dialog);
}
