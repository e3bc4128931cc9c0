// Stand-in: the ads SDK's module of its client callback (internal, no served package holds it) that
// ads/DependencyProvider2 reads the callback from.
package async;

public class ChatParams {
    public Object callback;
}
