/*
 * Marks a Receiver that can hand back its ClassDescriptor on request.
 */
package app.context

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

interface ClassDescriptorHolder : Receiver {

    fun classDescriptor(): ClassDescriptor

}
