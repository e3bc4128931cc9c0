/*
 * Adds a single isEnabled() check to an annotation descriptor.
 */
package app.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor

interface FlagHolder : AnnotationDescriptor {

    fun isEnabled(): Boolean

}
