package descriptors2;

import descriptors2.l_2;

public interface DeclarationDescriptor
extends uw.a_2 {
    public rx.e_2 getName();

    public DeclarationDescriptor getContainingDeclaration();

    /**
     * The generic visitor entry point, where R is the result type and D the extra data.
     */
    public <R, D> R accept(l_2<R, D> visitor, D data);

    public DeclarationDescriptor getOriginal();
}
