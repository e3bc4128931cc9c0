/*
 * Adds only a redeclared getContainingDeclaration over the package-owner descriptor.
 */
package descriptors2;

public interface DescriptorWithContainer
extends PackageOwnerDescriptor {
    @Override
    public DeclarationDescriptor getContainingDeclaration();
}
