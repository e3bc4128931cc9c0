/*
 * Collects stateless helpers in a companion object, while the class itself serves as an OkHttp Dns
 * resolver and a MembersInputListener. The helpers decode three- and four-byte UTF-8 sequences
 * into UTF-16 chars, build a Bundle from typed pairs and combine two LiveData sources. Others open
 * and close trace sections, look up MIME types, copy an ancestor's hint into an EditorInfo, check
 * an RSA signature against a public key fixed in code, and xor or concatenate byte data. No helper
 * keeps state between calls, so they may be called in any order; only beginTrace and endTrace must
 * be paired.
 */
package app.core

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.os.Trace
import android.text.TextUtils
import android.util.Base64
import android.util.Size
import android.util.SizeF
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.webkit.MimeTypeMap
import androidx.appcompat.widget.WithHint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.chat.addmembers.MembersInputListener
import com.app.clivi.R
import java.io.File
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import java.io.IOException
import java.io.Serializable
import java.net.InetAddress
import java.net.UnknownHostException
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.Date
import kotlin.experimental.xor

/**
 * As an okhttp3.Dns, an OkHttp client given this instance resolves hosts through lookup below.
 */
class AppUtils : okhttp3.Dns, MembersInputListener {
    override fun onQueryChanged(it: String) {
    }

    /**
     * Returns every address the system resolver gives for hostname, in its order; an unknown host
     * surfaces as the UnknownHostException that getAllByName throws.
     */
    override fun lookup(hostname: String): List<InetAddress> {
        return try {
            // Some platform resolvers throw NullPointerException here, so it is rethrown as
            // UnknownHostException with the original as its cause and callers need only one
            // failure type.
            InetAddress.getAllByName(hostname).asList()
        } catch (e: NullPointerException) {
            val unknownHostException = UnknownHostException("Broken system behaviour for dns lookup of $hostname")
            unknownHostException.initCause(e)
            throw unknownHostException
        }
    }


    companion object {
        /**
         * Writes two chars, at resultArrIdx and resultArrIdx + 1, so resultArr needs room for
         * both. The lead byte is not checked for its four-byte prefix, and only its low bits enter
         * the range check and the result, so the caller must pass a real four-byte lead.
         */
        @JvmStatic
        fun decodeUtf8FourByte(
            byte1: Byte,
            byte2: Byte,
            byte3: Byte,
            byte4: Byte,
            resultArr: CharArray,
            resultArrIdx: Int
        ) {
            // Rejects a non-continuation second, third or fourth byte, and uses the shifted sum to
            // reject lead/second byte pairs that would give an overlong form or a value above
            // U+10FFFF.
            if (isUtf8Continuation(byte2) || (byte1.toInt() shl 28) + byte2 + 0x70 shr 30 != 0 || isUtf8Continuation(
                    byte3
                ) || isUtf8Continuation(byte4)
            ) {
                // For lead F0 the shifted lead term is 0, so second byte 9F (-97) gives -97 + 0x70
                // = 15, which shr 30 turns into 0 and is accepted, while 8F gives -1, an overlong
                // form, and is rejected. Lead F4 adds 0x40000000, so second byte 90 gives 1, above
                // U+10FFFF, and is rejected, while 8F gives 0 and is accepted.
                throw IllegalArgumentException("Protocol message had invalid UTF-8.")
            }
            // Keeps three bits of the lead and six of each continuation byte: F0 9F 98 80 gives 0
            // | 0x1F000 | 0x600 | 0, which is 0x1F600.
            val codePoint =
                byte1.toInt() and 0x07 shl 18 or
                        (byte2.toInt() and 0x3F shl 12) or (byte3.toInt() and 0x3F shl 6) or (byte4.toInt() and 0x3F)
            // Splits a supplementary code point into a surrogate pair; 0xD7C0 is 0xD800 minus
            // 0x40, which folds in the subtraction of 0x10000. For U+1F600 the pair is 0xD83D,
            // 0xDE00.
            resultArr[resultArrIdx] = (0xD7C0 + (codePoint ushr 10)).toChar()
            resultArr[resultArrIdx + 1] = (0xDC00 + (codePoint and 0x03FF)).toChar()
        }

        /**
         * Returns true if the given byte is not a UTF-8 continuation byte.
         */
        @JvmStatic
        fun isUtf8Continuation(b: Byte): Boolean {
            // Continuation bytes are 0x80..0xBF, which are -128..-65 as signed bytes, so any value
            // above -65 is not a continuation.
            return b > -0x41
        }

        /**
         * Decodes 3 UTF-8 bytes to a char.
         */
        @JvmStatic
        fun decodeUtf8ThreeByte(
            byte1: Byte, byte2: Byte, byte3: Byte, resultArr: CharArray,
            resultArrIdx: Int
        ) {
            // An 0xE0 lead needs a second byte of at least 0xA0 to rule out overlong forms, and an
            // 0xED lead needs one below 0xA0 to rule out surrogate code points.
            if (isUtf8Continuation(byte2) || byte1 == 0xE0.toByte() && byte2 < 0xA0.toByte()
                || byte1 == 0xED.toByte() && byte2 >= 0xA0.toByte() || isUtf8Continuation(byte3)
            ) {
                // Only the second byte's range depends on the lead, and the lead is used only for
                // its low four bits, so it must already be known to start a three-byte sequence.
                // Exactly one char is written, and it is never a surrogate.
                throw IllegalArgumentException("Protocol message had invalid UTF-8.")
            }

            // Takes the low four bits of the lead byte and six bits from each continuation byte;
            // E2 82 AC gives U+20AC.
            resultArr[resultArrIdx] = ((byte1.toInt() and 0x0F shl 12) or
                    (byte2.toInt() and 0x3F shl 6) or (byte3.toInt() and 0x3F)).toChar()
        }

        /**
         * Two separate instances of the class, for callers that need it as an object, such as a
         * Dns or input listener.
         */
        @JvmField
        val INSTANCE: AppUtils = AppUtils()

        @JvmField
        val SECONDARY: AppUtils = AppUtils()

        /**
         * The key is tested first, so an entry with both null reports the null key.
         */
        @JvmStatic
        fun checkNotNullEntry(name: Any?, value: Any?) {
            if (name == null) {
                throw NullPointerException("null key in entry: null=$value")
            } else if (value == null) {
                throw NullPointerException("null value in entry: $name=null")
            }
        }

        @JvmStatic
        fun computeSetHash(set: Set<*>): Int {
            // An empty set gives 0, and the Ints {1, 2} give 1 + 2 = 3, the same sum rule
            // Set.hashCode follows.
            var i = 0
            for (value in set) {
                // Sums element hashes with null counting as 0, so the result does not depend on
                // iteration order; inv().inv() leaves the value unchanged. Overflow wraps
                // silently.
                i = i + (value?.hashCode() ?: 0).inv().inv()
            }
            return i
        }

        @JvmStatic
        fun checkNonNegative(value: Int, name: String) {
            // Zero passes; -1 with a name of count throws IllegalArgumentException reading "count
            // cannot be negative but was: -1".
            require(value >= 0) { "$name cannot be negative but was: $value" }
        }

        @JvmStatic
        fun beginTrace(sectionName: String) {
            // Trace sections are only called when the level check is at least 18; endTrace uses
            // the same check so begin and end calls stay paired.
            if (Build.VERSION.SDK_INT >= 18) {
                Trace.beginSection(sectionName)
            }
        }

        /**
         * Each value goes in through the put method of the first branch its runtime type matches,
         * so branch order settles overlaps. A String goes to putCharSequence rather than
         * putSerializable, and a Bundle to putBundle rather than putParcelable. A repeated key
         * keeps the last value, as Bundle puts overwrite.
         */
        @JvmStatic
        fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle {
            // Sized to the pair count so the map need not grow while filling.
            val bundle = Bundle(pairs.size)
            for ((key, value) in pairs) {
                when (value) {
                    // A null value is stored as a null String, because Bundle keeps a key with a
                    // null value whatever the put type.
                    null -> bundle.putString(key, null) // Any nullable type will suffice.

                    // Scalars
                    is Boolean -> bundle.putBoolean(key, value)
                    is Byte -> bundle.putByte(key, value)
                    is Char -> bundle.putChar(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Float -> bundle.putFloat(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Short -> bundle.putShort(key, value)

                    // References
                    is Bundle -> bundle.putBundle(key, value)
                    is CharSequence -> bundle.putCharSequence(key, value)
                    is Parcelable -> bundle.putParcelable(key, value)

                    // Scalar arrays
                    is BooleanArray -> bundle.putBooleanArray(key, value)
                    is ByteArray -> bundle.putByteArray(key, value)
                    is CharArray -> bundle.putCharArray(key, value)
                    is DoubleArray -> bundle.putDoubleArray(key, value)
                    is FloatArray -> bundle.putFloatArray(key, value)
                    is IntArray -> bundle.putIntArray(key, value)
                    is LongArray -> bundle.putLongArray(key, value)
                    is ShortArray -> bundle.putShortArray(key, value)

                    // Reference arrays
                    is Array<*> -> {
                        // Arrays are sent by their runtime component type, so an Array<Any>
                        // holding only strings still reaches the Serializable branch or the error.
                        val componentType = value::class.java.componentType!!
                        @Suppress("UNCHECKED_CAST") // Checked by reflection.
                        when {
                            Parcelable::class.java.isAssignableFrom(componentType) -> {
                                bundle.putParcelableArray(key, value as Array<Parcelable>)
                            }
                            // String is checked before CharSequence so string arrays keep their
                            // more specific String[] type.
                            String::class.java.isAssignableFrom(componentType) -> {
                                bundle.putStringArray(key, value as Array<String>)
                            }
                            CharSequence::class.java.isAssignableFrom(componentType) -> {
                                bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                            }
                            Serializable::class.java.isAssignableFrom(componentType) -> {
                                // Arrays of other Serializable elements, such as Integer[], are
                                // stored whole as one Serializable.
                                bundle.putSerializable(key, value)
                            }
                            else -> {
                                val valueType = componentType.canonicalName
                                throw IllegalArgumentException(
                                    "Illegal value array type $valueType for key \"$key\""
                                )
                            }
                        }
                    }

                    // Last resort. Also we must check this after Array<*> as all arrays are
                    // serializable.
                    is Serializable -> bundle.putSerializable(key, value)

                    is IBinder -> bundle.putBinder(key, value)

                    is Size -> bundle.putSize(key, value)
                    is SizeF -> bundle.putSizeF(key, value)
                    else -> {
                        // An unsupported type, such as a plain Object, aborts the whole call; the
                        // pairs already put are lost with the discarded bundle.
                        val valueType = value::class.java.canonicalName
                        throw IllegalArgumentException(
                            "Illegal value type $valueType for key \"$key\""
                        )
                    }
                }
            }
            return bundle
        }

        /**
         * Returns a new MediatorLiveData and only observes the two sources, never changing them. A
         * MediatorLiveData listens to its sources only while it has an active observer, so the
         * combined value stays current only while it is observed.
         */
        @JvmStatic
        fun <T, R> MediatorLiveData<T>.combineLiveData(
            liveData2: LiveData<T>,
            combine: (T?, T?) -> R?
        ): MediatorLiveData<R> {
            // Each source change recomputes from the current values of both sources; either one
            // may still be null before it first emits.
            return MediatorLiveData<R>().apply {
                addSource(this@combineLiveData) {
                    // Both sources run the same expression, so the output never depends on which
                    // one changed; a null from combine is set as the value.
                    value = combine(this@combineLiveData.value, liveData2.value)
                }
                addSource(liveData2) {
                    value = combine(this@combineLiveData.value, liveData2.value)
                }
            }
        }

        /**
         * Trace.endSection closes the latest section begun on the calling thread, so each call
         * must follow a beginTrace on that thread.
         */
        @JvmStatic
        fun endTrace() {
            if (Build.VERSION.SDK_INT >= 18) {
                Trace.endSection()
            }
        }

        /**
         * extension is the text after the last dot of the file name, and it is empty when there is
         * none.
         */
        @JvmStatic
        fun File.getMimeType(): MediaType {
            // Unknown or missing extensions fall back to the generic binary type.
            return (
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    extension
                ) ?: "application/octet-stream"
            ).toMediaType()
        }

        /**
         * Utility to verify if a supplied content [uri] refers to the media provider.
         */
        @JvmStatic
        fun isMediaContentUri(uri: Uri?): Boolean {
            // A null uri gives false.
            return uri?.run {
                "content" == scheme &&
                        "media" == authority
            } == true
        }

        /**
         * When an input connection exists and [info] has no hint text yet, copies the hint
         * of the nearest parent view that provides one.
         */
        @JvmStatic
        fun setHintTextFromParent(
            view: View,
            info: EditorInfo,
            connection: InputConnection?,
        ) {
            // Does nothing when there is no connection or when a hint is already set, so an
            // existing hint is never overwritten.
            if (connection == null || info.hintText != null) {
                return
            }

            // Walks up the ancestors while they are Views. The nearest WithHint wins even when its
            // hint is null, and reaching a non-View parent, such as the root's, leaves hintText
            // unset.
            var parent = view.parent
            while (parent is View) {
                if (parent is WithHint) {
                    info.hintText = parent.hint
                    return
                }
                parent = parent.parent
            }
        }

        /**
         * Returns true only when signature, once Base64-decoded, is a valid SHA1withRSA signature
         * of signedData for the fixed public key. An unparsable key throws IOException and a
         * missing algorithm throws RuntimeException; every other failure gives false.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun verifySignature(signedData: String, signature: String): Boolean {
            var valid = false
            // Holds an X.509-encoded RSA public key in Base64, the form X509EncodedKeySpec reads;
            // only signatures from the matching private key verify.
            val base64Key: String = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAlpjOxQq3dUfbVEIPrUwYgWufFYcs8rQAWQzdyDvXVs0N8C1JLEP/goMTzA02ngNPGZnwO8mRyyTqyO89sO28JHN14qeAoIafgd68r2iPKte7Fq3qrsjPTvigzEUmnjfo8q2CERFv6OfrUPBEsWOJybc6cPCMf+kTx5Wh03j8mT0BpNPGEO9a6we6g8WcqovGOl40wYdTtHG/b3C1aIStPJ690v95NK5SQu2p4GCHGVcICCyLGSWXSlAwLZc5UoIl3RuWk4ehHmlERZqMFr476sqiCIozZr+ExgWuJAT1xj9IuKjL+LkPzyKm0Wz7MCF2WhEDB1RADBxwqsXovkux4QIDAQAB"

            // Empty data or an empty signature gives false rather than an exception.
            if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64Key) || TextUtils.isEmpty(
                    signature
                )
            ) {
                return valid
            }
            val key: PublicKey = try {
                val keyFactory = KeyFactory.getInstance("RSA")
                val decodeKey = Base64.decode(base64Key, Base64.DEFAULT)
                keyFactory.generatePublic(X509EncodedKeySpec(decodeKey))
            } catch (e: NoSuchAlgorithmException) {
                // RSA and SHA1withRSA are expected to be available, so their absence is rethrown
                // as an unchecked error.
                throw RuntimeException(e)
            } catch (e: InvalidKeySpecException) {
                throw IOException("Invalid key specification: $e")
            }
            var decodedSignature: ByteArray
            try {
                decodedSignature = Base64.decode(signature, Base64.DEFAULT)
            } catch (e: IllegalArgumentException) {
                // A signature that is not valid Base64 counts as a failed check, not an error.
                return valid
            }
            try {
                val signatureAlgorithm: Signature = Signature.getInstance("SHA1withRSA")
                signatureAlgorithm.initVerify(key)
                // The data is encoded with the platform default charset, which must match the
                // charset used when it was signed.
                signatureAlgorithm.update(signedData.toByteArray())
                val signatureValid: Boolean = signatureAlgorithm.verify(decodedSignature)
                if (signatureValid) {
                    valid = true
                }
            } catch (e: NoSuchAlgorithmException) {
                throw RuntimeException(e)
            } catch (e: InvalidKeyException) {
            } catch (e: SignatureException) {
            }
            // valid turns true only after a successful verify, so a swallowed InvalidKeyException
            // or SignatureException returns false.
            return valid
        }


        /**
         * Xors count bytes from each source's current position into result's current position,
         * advancing all three positions. For count 2 with sources 0F F0 and FF FF, result receives
         * F0 0F.
         */
        @JvmStatic
        fun xorBuffers(
            result: ByteBuffer, buffer1: ByteBuffer, buffer2: ByteBuffer, count: Int) {
            // Each buffer's position moves forward by count; the check runs first so a bad call
            // consumes no bytes.
            if (count < 0 || buffer1.remaining() < count || buffer2.remaining() < count ||
                result.remaining() < count
            ) {
                throw IllegalArgumentException(
                    "That combination of buffers, offsets and length to xor "
                            + "result in out-of-bond accesses.")
            }
            for (i in 0 until count) {
                result.put((buffer1.get() xor buffer2.get()))
            }
        }

        /**
         * Returns a new array of length bytes and leaves both inputs unchanged. With buffer1 of
         * size 10, offset1 8 and length 3, the check finds 10 - 3 = 7 < 8 and throws instead of
         * reading index 10.
         */
        @JvmStatic
        fun xorBytes(offset1: Int, offset2: Int, length: Int, buffer1: ByteArray, buffer2: ByteArray): ByteArray {
            // Written as size minus length so that a large offset plus length cannot overflow.
            if (length < 0 || buffer1.size - length < offset1 || buffer2.size - length < offset2) {
                throw java.lang.IllegalArgumentException(
                    "That combination of buffers, offsets and length to xor "
                            + "result in out-of-bond accesses.")
            }
            val xored = ByteArray(length)
            for (i in 0 until length) {
                xored[i] = (buffer1[i + offset1] xor buffer2[i + offset2])
            }
            return xored
        }

        /**
         * Works in two passes: it first sums the sizes, then copies each chunk in argument order.
         * With no chunks it returns an empty array.
         */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun concatBytes(vararg chunks: ByteArray): ByteArray {
            // Compute length of the output and allocate the output array.
            var length = 0
            for (bytes in chunks) {
                // Checked before each addition so the total never wraps past Int.MAX_VALUE.
                if (length > Int.MAX_VALUE - bytes.size) {
                    throw GeneralSecurityException("exceeded size limit")
                }
                length += bytes.size
            }
            val res = ByteArray(length)

            // Create the result by copying individual bytes.
            var pos = 0
            for (bytes in chunks) {
                // pos is the running offset, so each chunk starts where the last one ended: {1, 2}
                // and {3} give {1, 2, 3}.
                System.arraycopy(bytes, 0, res, pos, bytes.size)
                pos += bytes.size
            }
            return res
        }
    }
}
