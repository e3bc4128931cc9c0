// Stand-in: a library's internal proximity index (no served package holds it) whose entries
// sorting/KeyedComparator orders; only what that file reads: an entry's item, its key, and the key order.
package proximity;

public final class ProximityIndex {
    /** Orders two keys ascending. */
    public static int compareKeys(long first, long second) {
        return Long.compare(first, second);
    }

    public static final class Item {
        public long key;
    }

    public static final class Entry {
        public Item item;
    }
}
