// Stand-in: the ads SDK's ad renderer (internal, no served package holds it) whose loader
// ads/HttpRequestWriter asks to load an ad for a configuration and a server transaction.
package ads;

public class AdRenderer {
    public Loader loader;

    public interface Loader {
        Object load(AdConfiguration configuration, ServerTransaction transaction, RenderContext renderContext) throws Exception;
    }
}
