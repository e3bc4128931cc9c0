/*
 * Wraps a class descriptor as a receiver with no parent, handing the given receiver type to
 * BaseReceiver.
 */
package app.context

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

class ClassContext(val classDescriptor: ClassDescriptor, receiverType: KotlinType) :
    BaseReceiver(receiverType, null) {

    override fun toString(): String = "$type: Ctx { $classDescriptor }"
}
