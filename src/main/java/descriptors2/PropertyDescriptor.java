/*
 * Describes a property as both a callable member and a property-like value. It gives the getter,
 * setter, backing and delegate fields, whether an initializer exists, and a value parameter list.
 * substitute yields a property descriptor for a TypeSubstitutor, and getOriginal and
 * getOverriddenDescriptors narrow to PropertyDescriptor.
 */
package descriptors2;

import kotlin.reflect.jvm.internal.impl.descriptors.impl.PropertyGetterDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

import java.util.ArrayList;
import java.util.Collection;


import descriptors2.s_2;

public interface PropertyDescriptor
extends CallableMemberDescriptor,
PropertyLikeDescriptor {
    public PropertyGetterDescriptorImpl getGetter();

    public PropertySetterDescriptor getSetter();

    public s_2 getBackingField();

    public s_2 getDelegateField();

    public boolean hasInitializer();

    @Override
    public PropertyDescriptor getOriginal();

    public ArrayList getValueParameterList();

    @Override
    public Collection<? extends PropertyDescriptor> getOverriddenDescriptors();

    public PropertyDescriptor substitute(TypeSubstitutor substitutor);
}
