/*
 * Marker for getter accessors; it adds nothing to PropertyAccessorHolder.
 */
package descriptors2;

public interface PropertyGetterDescriptor
extends PropertyAccessorHolder {
}
