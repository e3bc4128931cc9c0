/*
 * Unwraps a ResultValue and returns its held value as a nullable Any.
 */
package app.image.loader

import app.security.ConvertContext
import results.ResultValue

class ResultValueConverter: ModelConverter<ResultValue, kotlin.Any?> {
    override fun convert(model: ResultValue, context: ConvertContext): kotlin.Any? {
        return model.value
    }
}
