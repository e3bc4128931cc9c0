/*
 * Comparator whose fixed kind picks both the entry type it casts to and the ordering it applies.
 * Entries of the wrong type for the kind make the cast throw ClassCastException.
 */
package sorting;

import java.util.Comparator;

import priority.PriorityList;
import proximity.ProximityIndex;
import scores.ScoreTable;

public final
class KeyedComparator
        implements Comparator
{
    public final
    int kind;

    public KeyedComparator(int kind)
    {
       this.kind = kind;
    }

    @Override
    public final int
    compare(Object o1, Object o2)
    {
        // kind 1 orders proximity entries by item key, kind 2 orders priority entries, and any
        // other value falls to default and orders score entries ascending.
        switch (kind)
        {
            default:
                ScoreTable.Entry first = (ScoreTable.Entry) o1;
                ScoreTable.Entry second = (ScoreTable.Entry) o2;
                // Float.compare puts NaN above every other score and -0.0 below 0.0.
                return Float.compare( first.score, second.score);
            case 1:
                ProximityIndex.Entry proximityEntry1 = (ProximityIndex.Entry) o1;
                ProximityIndex.Entry proximityEntry2 = (ProximityIndex.Entry) o2;
                // Ordering of keys is left entirely to ProximityIndex.compareKeys.
                return ProximityIndex.compareKeys(proximityEntry1.item.key, proximityEntry2.item.key);
            case 2:
                // Descending order
                PriorityList.Entry entry1 = (PriorityList.Entry) o1;
                PriorityList.Entry entry2 = (PriorityList.Entry) o2;
                // Arguments are swapped: priorities 5 and 2 give Integer.compare(2, 5) = -1, so 5
                // sorts first.
                return Integer.compare( entry2.priority, entry1.priority);
        }
    }
}
