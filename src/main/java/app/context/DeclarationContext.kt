/*
 * Wraps a callable descriptor as a receiver that, unlike ClassContext, passes an optional parent
 * receiver on to BaseReceiver.
 */
package app.context

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor

class DeclarationContext(val declarationDescriptor: CallableDescriptor, receiverType: KotlinType, parent: Receiver?) :
    BaseReceiver(receiverType, parent) {

    override fun toString(): String = "Cxt { $declarationDescriptor }"
}
