/*
 * Variable-like descriptor used for the receivers in CallableDescriptor. It exposes a
 * ReceiverValue, and substitute returns a ReceiverParameterDescriptor for a TypeSubstitutor.
 */
package descriptors2;

import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;


public interface ValueClassRepresentation
extends VariableDescriptor {
    public ReceiverValue getValue();

    public ReceiverParameterDescriptor substitute(TypeSubstitutor substitutor);
}
