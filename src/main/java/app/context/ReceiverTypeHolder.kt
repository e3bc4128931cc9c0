package app.context

import kotlin.reflect.jvm.internal.impl.types.KotlinType as b0_2

interface ReceiverTypeHolder : Receiver {

    /**
     * The type this receiver stands for.
     */
    val receiverType: b0_2

}
