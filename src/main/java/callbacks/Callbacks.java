/*
 * Declares a callback type with a single no-argument run method.
 */
package callbacks;

public interface Callbacks {
    public interface Callback {
        void run();
    }
}
