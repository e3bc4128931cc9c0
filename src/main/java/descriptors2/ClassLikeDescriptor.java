/*
 * Adds no members to DescriptorWithContainer; it exists only as a type to extend.
 */
package descriptors2;

public interface ClassLikeDescriptor
extends DescriptorWithContainer {
}
