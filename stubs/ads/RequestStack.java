// Stand-in: the ads SDK's http stack (its bundled volley's, internal) that performs a request.
package ads;

public interface RequestStack {
    NetworkResult perform(NetworkRequest<?> request);
}
