// Stand-in: the ads SDK's holder of an ad view's video controller (internal, no served package holds
// it) that ads/DelegatingAdListener points at the remote one after each load.
package ads;

public class VideoControllerHolder {
    public RemoteVideoController delegate;

    public void setDelegate(RemoteVideoController delegate) {
        this.delegate = delegate;
    }
}
