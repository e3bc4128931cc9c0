// Stand-in: the ads SDK's mapping of a loaded configuration (internal, no served package holds it) that
// ads/ConfigFetchTask applies: the loaded text becomes a FetchResult, none gives none.
package ads;

import com.google.common.base.Function;

public final class ResultMapper implements Function<String, FetchResult> {
    public static final ResultMapper INSTANCE = new ResultMapper();

    @Override
    public FetchResult apply(String config) {
        return config == null ? null : new FetchResult(config);
    }
}
