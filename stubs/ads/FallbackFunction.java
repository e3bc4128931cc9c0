// Stand-in: the ads SDK's fallback of a failed fetch (internal, no served package holds it) that
// ads/ConfigFetchTask gives its chain: a failure, a timeout included, gives an empty result.
package ads;

import com.google.common.base.Function;

public final class FallbackFunction implements Function<Exception, FetchResult> {
    public final int kind;
    public final Object owner;

    public FallbackFunction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public FetchResult apply(Exception failure) {
        return null;
    }
}
