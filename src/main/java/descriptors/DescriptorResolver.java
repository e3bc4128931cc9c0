/*
 * Contract for turning one declaration into its resolved descriptor per call.
 */
package descriptors;

import declarations.Declaration;

public interface DescriptorResolver {
	ResolvedDescriptor resolve(Declaration declaration);
}
