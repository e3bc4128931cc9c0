/*
 * Immutable holder that ties a string key to two ad values, set once in the constructor.
 */
package ads;

public final class AdPair {
    public final String key;
    public final AdValue first;
    public final AdValue second;

    public AdPair(String key, AdValue first, AdValue second) {
        this.key = key;
        this.first = first;
        this.second = second;
    }
}
