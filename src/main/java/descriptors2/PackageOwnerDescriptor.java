/*
 * Adds getPackageFragment to the base declaration descriptor.
 */
package descriptors2;

import descriptors2.r0_2;

public interface PackageOwnerDescriptor
extends DeclarationDescriptor {
    public r0_2 getPackageFragment();
}
