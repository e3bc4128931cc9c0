/*
 * Lets the super comment dialog have its injected fields filled by its component.
 */
package app.dialog;

/** Injection entry point that the fragment component implements for {@link SuperCommentDialog}. */
public interface SuperCommentInjector {
  void inject(SuperCommentDialog dialog);
}
