// Stand-in: the ads SDK's controller of a remote ad (internal, no served package holds it) whose
// listener ads/RemoteCallHandler checks before it calls back.
package ads;

public class RemoteAdController {
    public Object listener;
}
