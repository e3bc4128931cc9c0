/*
 * Adds no members beyond z0_2; ValueClassRepresentation extends it.
 */
package descriptors2;

import descriptors2.z0_2;

public interface VariableDescriptor
extends z0_2 {
}
