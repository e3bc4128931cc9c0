// Stand-in: the owner of an image cache of the ads SDK (internal, no served package holds it) that
// ads/ResultCallable opens a cache for; no member of it is called.
package storage;

public interface CacheOwner {
}
