/*
 * Marker for setter accessors; it adds nothing to PropertyAccessorHolder.
 */
package descriptors2;

public interface PropertySetterDescriptor
extends PropertyAccessorHolder {
}
