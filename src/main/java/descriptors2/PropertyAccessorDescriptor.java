/*
 * Describes a property accessor on top of u_2. It reports whether the accessor is primary, its
 * containing and owner classes, its return type and its type parameters. substitute returns an
 * accessor descriptor for a given TypeSubstitutor.
 */
package descriptors2;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

import java.util.List;


import descriptors2.u_2;
import descriptors2.w0_2;

public interface PropertyAccessorDescriptor
extends u_2 {
    public boolean isPrimary();

    public TypeParameterOwnerDescriptor getContainingClass();

    public ClassDescriptor getOwnerClass();

    @Override
    public KotlinType getReturnType();

    @Override
    public List<w0_2> getTypeParameters();

    public PropertyAccessorDescriptor substitute(TypeSubstitutor substitutor);
}
