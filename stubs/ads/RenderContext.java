// Stand-in: a part of the ads SDK's ad rendering (internal, no served package holds it) that
// ads/HttpRequestWriter takes or hands on; no member of it is called.
package ads;

public class RenderContext {
}
