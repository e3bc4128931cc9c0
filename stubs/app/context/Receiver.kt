// Stand-ins for the compiler's receiver values (resolve.scopes.receivers: ReceiverValue and
// AbstractReceiverValue) that app/context builds on. The served kotlin-reflect holds them as Java
// getters, which a Kotlin `override val type` can't implement, so they stand here: a receiver has a
// type, and the base one keeps the receiver it was made from.
package app.context

import kotlin.reflect.jvm.internal.impl.types.KotlinType

interface Receiver {
    val type: KotlinType
}

/**
 * A null original stays null here, whereas the compiler's AbstractReceiverValue uses itself as the
 * original.
 */
abstract class BaseReceiver(override val type: KotlinType, val original: Receiver?) : Receiver
