// Stand-in: a library's internal priority list (no served package holds it) whose entries
// sorting/KeyedComparator orders; only what that file reads: an entry's priority.
package priority;

public final class PriorityList {
    public static final class Entry {
        public int priority;
    }
}
