/*
 * Contract for objects that can be told to stop, with no result and no checked exceptions.
 */
package ads;

public interface Stoppable {
    void stop();
}
