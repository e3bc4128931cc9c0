// Stand-in: the ads SDK's fetched configuration (internal, no served package holds it) that
// ads/ConfigFetchTask hands on: the stored configuration text, mapped by ads/ResultMapper.
package ads;

public final class FetchResult {
    public final String config;

    public FetchResult(String config) {
        this.config = config;
    }
}
