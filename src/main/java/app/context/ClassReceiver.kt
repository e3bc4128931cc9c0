/*
 * Presents a ClassDescriptor as a Receiver whose type is the descriptor's defaultType. Two
 * instances are equal exactly when their descriptors are equal, and hashCode comes from the same
 * descriptor, so instances act as set members or map keys per class.
 */
package app.context

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

class ClassReceiver(classDescriptor: ClassDescriptor) : Receiver, ClassDescriptorHolder {

    val classDescriptor: ClassDescriptor = classDescriptor

    val descriptor: ClassDescriptor = classDescriptor

    override val type: KotlinType
        get() = classDescriptor.defaultType

    override fun equals(other: Any?): Boolean {
        return classDescriptor == (other as? ClassReceiver)?.classDescriptor
    }

    override fun hashCode(): Int = classDescriptor.hashCode()

    override fun toString(): String = "Class{${classDescriptor.defaultType}}"

    override fun classDescriptor(): ClassDescriptor = classDescriptor
}
