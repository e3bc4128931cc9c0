/*
 * Marks types that can produce a copy of themselves, and also declares Duplicable and Cloneable.
 */
package ads;

public interface Copyable extends Duplicable, Cloneable {

    Copyable copy();
}
