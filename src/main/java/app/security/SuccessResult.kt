/*
 * A successful image result carrying the drawable, its request, the data source, cache keys and
 * sampling flags, with value equality over all seven fields.
 */
package app.security

import android.graphics.drawable.Drawable
import app.cache.MemoryCache

class SuccessResult(
  private val drawable: Drawable,
  private val request: DrawableHashes,
  val dataSource: Int,
  val memoryCacheKey: MemoryCache.Key?,
  val cacheKey: String?,
  val isSampled: Boolean,
  val isPlaceholderCached: Boolean,
) : HashCodes() {

  override fun getDrawable() = drawable

  override fun getRequest() = request

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is SuccessResult &&
      drawable == other.drawable &&
      request == other.request &&
      dataSource == other.dataSource &&
      memoryCacheKey == other.memoryCacheKey &&
      cacheKey == other.cacheKey &&
      isSampled == other.isSampled &&
      isPlaceholderCached == other.isPlaceholderCached
  }

  /**
   * Uses the usual 31-multiplier hash over the same fields as equals; null keys contribute 0, so
   * equal results always hash alike.
   */
  override fun hashCode(): Int {
    var result = drawable.hashCode()
    result = 31 * result + request.hashCode()
    result = 31 * result + dataSource
    result = 31 * result + (memoryCacheKey?.hashCode() ?: 0)
    result = 31 * result + (cacheKey?.hashCode() ?: 0)
    result = 31 * result + isSampled.hashCode()
    result = 31 * result + isPlaceholderCached.hashCode()
    return result
  }
}
