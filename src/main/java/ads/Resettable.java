/*
 * Single-method contract for objects whose state callers clear by calling reset.
 */
package ads;

public interface Resettable {
    void reset();
}
