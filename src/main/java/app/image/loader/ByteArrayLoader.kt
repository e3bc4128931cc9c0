/*
 * Wraps the byte array in a ByteBuffer that shares the array's storage instead of copying it.
 */
package app.image.loader

import app.security.ConvertContext
import java.nio.ByteBuffer

class ByteArrayLoader: ModelConverter<ByteArray, ByteBuffer> {
    override fun convert(model: ByteArray, context: ConvertContext): ByteBuffer {
        return ByteBuffer.wrap(model)
    }
}
