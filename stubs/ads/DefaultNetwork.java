// Stand-in: the ads SDK's plain network (its bundled volley's BasicNetwork, internal) that
// ads/RequestQueueHolder builds: a request goes to its http stack.
package ads;

public final class DefaultNetwork extends HttpNetwork {
    public DefaultNetwork(RequestStack stack) {
        super(stack);
    }
}
