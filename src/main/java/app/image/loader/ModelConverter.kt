/*
 * Contract for turning a model of one type into another type, given a ConvertContext.
 */
package app.image.loader

import app.security.ConvertContext

interface ModelConverter<T, V> {
    fun convert(model: T, context: ConvertContext): V
}
