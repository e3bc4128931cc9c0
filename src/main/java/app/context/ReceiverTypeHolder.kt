/*
 * Marks a Receiver that also exposes a separate receiverType value.
 */
package app.context

import kotlin.reflect.jvm.internal.impl.types.KotlinType

interface ReceiverTypeHolder : Receiver {

    val receiverType: KotlinType

}
