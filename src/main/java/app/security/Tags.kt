/*
 * Wraps a map keyed by class; equality, hash and text all come from the map, and EMPTY wraps an
 * empty one.
 */
package app.security

class Tags(tags: Map<Class<*>, Any>) {
  val tags = tags

  companion object {
    @JvmField
    val EMPTY = Tags(emptyMap())
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is Tags && tags == other.tags
  }

  override fun hashCode(): Int {
    return tags.hashCode()
  }

  override fun toString(): String {
    return "Tags(tags=$tags)"
  }
}
