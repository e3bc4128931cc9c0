/*
 * Cache key holding a slot, a timestamp and an id. Equality compares only the timestamp and the
 * slot and ignores the id.
 */
package ads;

public final class CacheKey {
    public final long timestamp;
    public final String id;
    public final int slot;

    public CacheKey(int slot, long timestamp, String id) {
        this.timestamp = timestamp;
        this.id = id;
        this.slot = slot;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == null || !(obj instanceof CacheKey)) {
            return false;
        }

        final CacheKey other = (CacheKey) obj;
        return other.timestamp == this.timestamp && other.slot == this.slot;
    }

    @Override
    public final int hashCode() {
        // Uses the low 32 bits of the timestamp, so keys that differ only by slot share a hash but
        // stay unequal.
        return (int) this.timestamp;
    }
}
