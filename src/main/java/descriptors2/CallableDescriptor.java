/*
 * Describes a callable declaration. It covers the dispatch, extension and context receivers, the
 * return type, the type and value parameters, the declarations it overrides and whether it
 * suspends. accept hands the descriptor to a Visitor and returns that visitor's result.
 */
package descriptors2;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import java.util.Collection;
import java.util.List;

import descriptors2.a1_2;
import descriptors2.t0_2;
import descriptors2.w0_2;

public interface CallableDescriptor
extends DescriptorWithContainer,
VisibilityDescriptor,
t0_2<CallableDescriptor> {
    public ValueClassRepresentation getDispatchReceiver();

    public ValueClassRepresentation getExtensionReceiver();

    public List<ValueClassRepresentation> getContextReceiverParameters();

    public <V> V accept(Visitor<V> visitor);

    public KotlinType getReturnType();

    public Collection<? extends CallableDescriptor> getOverriddenDescriptors();

    @Override
    public CallableDescriptor getOriginal();

    public List<w0_2> getTypeParameters();

    public List<a1_2> getValueParameters();

    public boolean isSuspend();

    /**
     * Declares no methods of its own; accept stays generic over the result type V.
     */
    public static interface Visitor<V> {
    }

}
