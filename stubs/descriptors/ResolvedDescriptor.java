// Stand-in for the compiler's resolved descriptor that descriptors/DescriptorResolver returns: a
// marker, as no caller reads one.
package descriptors;

public interface ResolvedDescriptor {
}
