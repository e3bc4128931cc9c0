// Stand-in: the ads SDK's video player listener (internal, no served package holds it) that
// ads/ListenerNotifier reads from its player view.
package ads;

public interface VideoListener {
}
