/*
 * Lets the voice chat dialog have its injected fields filled by its component.
 */
package app.dialog;

/** Injection entry point that the fragment component implements for {@link VoiceChatDialog}. */
public interface VoiceChatInjector {
  void inject(VoiceChatDialog dialog);
}
