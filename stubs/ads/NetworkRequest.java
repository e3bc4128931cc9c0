// Stand-in: the ads SDK's network request (its bundled volley's Request, internal) that
// ads/AssetRequestInterceptor looks at: whether it may be cached, its method (0 is GET) and its url.
package ads;

public class NetworkRequest<T> {
    public boolean cacheable = true;
    public int method;
    public String url;
}
