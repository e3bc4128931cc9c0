// Stand-in for the image loader's memory cache (coil is not served), as app/security/SuccessResult
// names it: the key a result was cached under.
package app.cache

object MemoryCache {
    data class Key(val key: String)
}
