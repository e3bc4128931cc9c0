/*
 * Adds member-specific parts to CallableDescriptor: a Kind (declaration, fake override, delegation
 * or synthesized), a setter for overridden members, and copy, which takes an owner plus two more
 * arguments. Overridden descriptors and getOriginal narrow to member types.
 */
package descriptors2;

import java.util.Collection;

import descriptors2.o_2;
import descriptors2.y_2;
import descriptors2.z_2;

public interface CallableMemberDescriptor
extends CallableDescriptor,
y_2 {
    @Override
    public Collection<? extends CallableMemberDescriptor> getOverriddenDescriptors();

    public void setOverriddenDescriptors(Collection<? extends CallableMemberDescriptor> overridden);

    @Override
    public CallableMemberDescriptor getOriginal();

    public Kind getKind();

    public CallableMemberDescriptor copy(DeclarationDescriptor owner, z_2 value, o_2 option);

    public static enum Kind {
        DECLARATION,
        FAKE_OVERRIDE,
        DELEGATION,
        SYNTHESIZED;

    }

}
