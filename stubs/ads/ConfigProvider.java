// Stand-in: the ads SDK's configuration provider (internal, no served package holds it) that
// ads/ConfigFetchTask keeps; no member of it is called.
package ads;

public interface ConfigProvider {
}
