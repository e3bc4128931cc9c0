// Stand-in: the ads SDK's request listener (internal, no served package holds it) that
// ads/AdEventRelay calls through callbacks.IndexedCall.
package ads;

public interface RequestListener {
    void onRequest(AdRequestParcel request);
}
