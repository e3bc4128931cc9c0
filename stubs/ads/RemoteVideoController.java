// Stand-in: the ads SDK's remote video controller (internal binder interface, no served package holds
// it) that ads/DelegatingAdListener hands on; no member of it is called.
package ads;

public interface RemoteVideoController {
}
