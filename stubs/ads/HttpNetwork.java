// Stand-in: the ads SDK's network (its bundled volley's BasicNetwork, internal) that
// ads/AssetRequestInterceptor extends: a request goes to its http stack.
package ads;

public class HttpNetwork {
    public final RequestStack stack;

    public HttpNetwork(RequestStack stack) {
        this.stack = stack;
    }

    public NetworkResult intercept(NetworkRequest<?> request) {
        return stack.perform(request);
    }
}
