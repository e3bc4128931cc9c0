/*
 * Holds a fixed-capacity array of pool items together with a current handle and two counters.
 */
package ads;

public final class ItemPool {
    public final PoolItem[] items;
    public PoolHandle current;
    public int count;
    public int size;

    public ItemPool(int capacity) {
        this.items = new PoolItem[capacity];
        this.count = 0;
    }
}
