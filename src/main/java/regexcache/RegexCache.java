/*
 * Caches compiled Pattern objects by regex string in a bounded least-recently-used map, compiling
 * on a miss and storing the result.
 */
package regexcache;



import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public final class RegexCache {
    public LruMap<String, Pattern> cache;

    /** Access-ordered map that drops its least recently used entry once maxSize is exceeded. */
    public static final class LruMap<K, V> {
        public LinkedHashMap<K, V> map;
        public int maxSize;

        public LruMap(int maxSize) {
            this.maxSize = maxSize;
            // Access order is on, so each get moves its entry to the newest end; a capacity of
            // maxSize*4/3+1, e.g. 134 for 100, holds maxSize entries under the 0.75 load factor.
            this.map = new LinkedHashMap<K, V>(maxSize * 4 / 3 + 1, 0.75f, true) {
                @Override
                public final boolean removeEldestEntry(Map.Entry<K, V> entry) {
                    return this.size() > RegexCache.LruMap.this.maxSize;
                }
            };
        }
    }

    public RegexCache(int maxSize) {
        this.cache = new LruMap<>(maxSize);
    }

    public final Pattern getPattern(String regex) {
        Object cached;
        LruMap<String, Pattern> lruMap = this.cache;
        // Lookup and insert take the lock separately, so two threads missing on the same regex can
        // both compile it and the later put replaces the earlier one.
        synchronized(lruMap) {
            cached = lruMap.map.get(regex);
        }

        Pattern pattern = (Pattern)cached;
        if (pattern == null) {
            pattern = Pattern.compile(regex);
            lruMap = this.cache;
            synchronized(lruMap) {
                lruMap.map.put(regex, pattern);
            }
        }

        return pattern;
    }
}
