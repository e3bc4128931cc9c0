// Stand-in: a library's internal score table (no served package holds it) whose entries
// sorting/KeyedComparator orders; only what that file reads: an entry's score.
package scores;

public final class ScoreTable {
    public static final class Entry {
        public float score;
    }
}
