package app.cache.keys

import app.security.KeyContext

/**
 * Programmatically generate cache keys from data.
 */
interface CacheKeyGenerator<T : Any> {

    /**
     * Return the unique cache key which corresponds to [data].
     */
    fun generateKey(data: T, context: KeyContext): String
}
