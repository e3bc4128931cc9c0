// Stand-in: the ads SDK's source of a pending result (internal, no served package holds it), that
// ads/ConfigFetchTask implements.
package ads;

public interface FutureSource<T> {
    PendingResult<T> fetch();
}
