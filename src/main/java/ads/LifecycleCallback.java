/*
 * Callback interface with two notifications that take no arguments.
 */
package ads;

public interface LifecycleCallback {
    void onFirst();
    void onSecond();
}
