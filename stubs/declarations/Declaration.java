// Stand-in for the compiler's declaration (the source element a descriptor is resolved from) that
// descriptors/DescriptorResolver takes: a marker, as no caller reads one.
package declarations;

public interface Declaration {
}
