/*
 * Describes a class through the scopes it exposes: unsubstituted, under a type substitution, inner
 * classes only, and static. It also gives its constructors, companion object, sealed subclasses
 * and context receivers, plus flags for inline, fun, data, expect and value classes. It joins the
 * class-like and type-parameter-owner views and narrows getOriginal to ClassDescriptor.
 */
package descriptors2;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;

import java.util.Collection;
import java.util.List;


import descriptors2.d_2;
import descriptors2.q_2;
import descriptors2.w0_2;
import descriptors2.y0_2;
import descriptors2.z_2;

public interface ClassDescriptor
extends ClassLikeDescriptor,
TypeParameterOwnerDescriptor {
    public MemberScope getUnsubstitutedMemberScope();

    /**
     * Takes a TypeSubstitution, unlike getUnsubstitutedMemberScope, so callers can ask for the
     * scope seen under given type arguments.
     */
    public MemberScope getMemberScope(TypeSubstitution substitution);

    public MemberScope getUnsubstitutedInnerClassesScope();

    public y0_2<TypeConstructor> getInlineClassRepresentation();

    public ValueClassRepresentation getUnderlyingRepresentation();

    public MemberScope getStaticScope();

    public List<ValueClassRepresentation> getContextReceiverParameters();

    @Override
    public DeclarationDescriptor getContainingDeclaration();

    public int getTypeParameterCount();

    @Override
    public TypeConstructor getTypeConstructor();

    @Override
    public List<w0_2> getDeclaredTypeParameters();

    public Collection<d_2> getConstructors();

    /**
     * Returns the same element type that getConstructors collects, singled out here as the
     * unsubstituted primary one.
     */
    public d_2 getUnsubstitutedPrimaryConstructor();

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

    @Override
    public ClassDescriptor getOriginal();
}
