package descriptors2;

import java.util.Collection;
import java.util.List;

import jy.e1_2;

import descriptors2.d_2;
import descriptors2.q_2;
import descriptors2.w0_2;
import descriptors2.y0_2;
import descriptors2.z_2;

public interface ClassDescriptor
extends ClassLikeDescriptor,
TypeParameterOwnerDescriptor {
    public cy.i_2 getUnsubstitutedMemberScope();

    /**
     * Returns the member scope after applying the given substitution. The unsubstituted scope
     * above takes no substitution argument.
     */
    public cy.i_2 getMemberScope(e1_2 substitution);

    public cy.i_2 getUnsubstitutedInnerClassesScope();

    public y0_2<jy.j0_2> getInlineClassRepresentation();

    public ValueClassRepresentation getUnderlyingRepresentation();

    public cy.i_2 getStaticScope();

    public List<ValueClassRepresentation> getContextReceiverParameters();

    @Override
    public DeclarationDescriptor getContainingDeclaration();

    public int getTypeParameterCount();

    @Override
    public jy.j0_2 getTypeConstructor();

    @Override
    public List<w0_2> getDeclaredTypeParameters();

    public Collection<d_2> getConstructors();

    public d_2 getUnsubstitutedPrimaryConstructor();

    /**
     * The companion object is itself typed as a ClassDescriptor.
     */
    public ClassDescriptor getCompanionObject();

    @Override
    public z_2 m();

    @Override
    public q_2 getVisibility();

    public boolean isInline();

    public boolean isFun();

    public boolean isData();

    public boolean isExpect();

    public boolean isValue();

    public Collection<ClassDescriptor> getSealedSubclasses();

    /**
     * The narrowed return type keeps the original a ClassDescriptor, so no cast is needed.
     */
    @Override
    public ClassDescriptor getOriginal();
}
