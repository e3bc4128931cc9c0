/*
 * Collects unrelated static helpers on the companion of Utils. They cover little-endian integer
 * and deflate-compressed byte I/O over streams, sRGB and linear color conversion feeding
 * interpolateColor, a contrast ratio, bit tests feeding compare, binary search, a mapping from
 * chat message list items to numeric view types, and small Android view and logging helpers. The
 * byte helpers pair up: readLittleEndian mirrors writeLittleEndian. writeCompressed emits two
 * 4-byte sizes ahead of its data, so a reader consumes both with readLittleEndian before passing
 * them to readCompressed. The only shared state is the mutable storedValue and the two Utils
 * instances.
 */
package util

import app.core.a1_2

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import bx.w_2

import eh.j6_2
import eh.pb_2

import io.getstream.chat.android.client.api2.model.dto.DownstreamMemberDto
import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.client.models.Member

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater

import kh.d0_2
import kh.t0_2
import kh.v0_2

import q0.o_2

class Utils : t0_2, w_2 {

    override fun a(): Any? {
        val list = v0_2.a
        return pb_2.z.a().e()
    }

    /**
     * Levels of 4 and above always pass. Lower levels log only when isLoggable allows the
     * FirebaseCrashlytics tag.
     */
    fun canLog(level: Int): Boolean = 4 <= level || Log.isLoggable("FirebaseCrashlytics", level)

    fun logWarning(message: String?, e: Exception?) {
        // Level 5 is at least 4, so canLog always accepts it and every call reaches Log.w.
        if (canLog(5)) {
            Log.w("FirebaseCrashlytics", message, e)
        }
    }

    override fun b(value: rx.b_2) {}

    companion object {

        @JvmField
        var storedValue: Long = 0L

        @JvmField
        val INSTANCE = Utils()

        @JvmField
        val SECOND_INSTANCE = Utils()

        // Writes the lowest byteCount bytes of value in little-endian order.
        @JvmStatic
        @Throws(IOException::class)
        fun writeLittleEndian(stream: ByteArrayOutputStream, value: Long, byteCount: Int) {
            // Each byte is the value shifted down by 8 times its index and masked, so bits beyond
            // byteCount bytes are dropped. For example, 0x1234 with byteCount 2 writes 0x34 then
            // 0x12, and with byteCount 1 writes only 0x34.
            val bytes = ByteArray(byteCount)
            for (index in 0 until byteCount) {
                bytes[index] = ((value shr (index * 8)) and 0xffL).toInt().toByte()
            }
            stream.write(bytes)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeUInt16(stream: ByteArrayOutputStream, value: Int) {
            // Only the low 16 bits survive: 70000 writes 4464 (0x1170), and -1 writes 0xFF 0xFF.
            writeLittleEndian(stream, value.toLong(), 2)
        }

        // Escapes the bytes as a C-style string literal body, using octal for non-printable bytes.
        @JvmStatic
        fun escapeBytes(bytes: j6_2): String {
            // k() sets both the initial capacity and the loop bound, and d(index) supplies each
            // value. Escapes grow the output past that capacity as needed.
            val builder = StringBuilder(bytes.k())
            for (index in 0 until bytes.k()) {
                val b = bytes.d(index).toInt()
                when (b) {
                    // Quote, apostrophe and backslash get a backslash prefix, and the control
                    // codes 7 to 13 map to their one-letter escapes.
                    34 -> builder.append("\\\"")
                    39 -> builder.append("\\'")
                    92 -> builder.append("\\\\")
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    9 -> builder.append("\\t")
                    10 -> builder.append("\\n")
                    11 -> builder.append("\\v")
                    12 -> builder.append("\\f")
                    13 -> builder.append("\\r")
                    else -> if (b in 32..126) {
                        // Printable ASCII, from space through tilde, is copied unchanged.
                        builder.append(b.toChar())
                    } else {
                        // Anything else becomes exactly three octal digits, so 0 gives \000 and
                        // 200 gives \310. The masks keep only the low eight bits, so a negative
                        // value such as -1 gives \377.
                        builder.append('\\')
                        builder.append((((b ushr 6) and 3) + 48).toChar())
                        builder.append((((b ushr 3) and 7) + 48).toChar())
                        builder.append(((b and 7) + 48).toChar())
                    }
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun srgbToLinear(value: Float): Float {
            // Below 0.04045 the curve is linear, and above it a 2.4 power applies, using the float
            // 2.4 widened to double. For example, 0.5 maps to about 0.214 and 0.04 to about
            // 0.0031.
            return if (value <= 0.04045f) {
                value / 12.92f
            } else {
                Math.pow(((value + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
            }
        }

        @JvmStatic
        fun linearToSrgb(value: Float): Float {
            // This inverts srgbToLinear, with exponent 1/2.4 and the split at 0.0031308. An input
            // of 0.214 returns about 0.5, so a round trip drifts only by float rounding.
            return if (value <= 0.0031308f) {
                value * 12.92f
            } else {
                (Math.pow(value.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
            }
        }

        // Returns the index of value, or -(insertion point + 1) if it is absent.
        @JvmStatic
        fun binarySearch(array: IntArray, value: Int): Int {
            // The array must be sorted ascending, and with duplicates any matching index may be
            // returned. An empty array returns -1.
            var high = array.size - 1
            var low = 0
            while (low <= high) {
                // The unsigned shift halves the sum correctly even when low + high exceeds
                // Int.MAX_VALUE.
                val mid = (low + high) ushr 1
                val midValue = array[mid]
                if (value > midValue) {
                    low = mid + 1
                    continue
                }
                if (value >= midValue) {
                    return mid
                }
                high = mid - 1
            }
            // low is the insertion point: searching for 4 in [1, 3, 5] ends with low 2 and returns
            // -3.
            return -(low + 1)
        }

        @JvmStatic
        fun contrastRatio(foreground: Long, alpha: Float, background: Long, base: Long): Float {
            // foreground is first combined with alpha through q0.k_2.a and then with base through
            // d0_2.e. background is then combined with that result.
            val composited = d0_2.e(q0.k_2.a(foreground, alpha), base)
            val first = d0_2.q(d0_2.e(background, composited)) + 0.05f
            val second = d0_2.q(composited) + 0.05f
            // Both terms get 0.05 added and the larger is divided by the smaller, so swapping them
            // gives the same answer and equal terms give 1.
            return Math.max(first, second) / Math.min(first, second)
        }

        @JvmStatic
        fun compare(first: Long, second: Long): Int {
            // Values with a nonzero low 32 bits sort before values whose low half is zero. Only
            // when both agree are the high halves compared.
            val firstHasLowBits = hasLowBits(first)
            if (firstHasLowBits != hasLowBits(second)) {
                return if (firstHasLowBits) -1 else 1
            }
            // The high 32 bits are read as Float bits and the sign of their difference is returned
            // as -1, 0 or 1. A NaN difference converts to 0.
            return Math.signum(Float.fromBits((first shr 32).toInt()) - Float.fromBits((second shr 32).toInt())).toInt()
        }

        // Blends two ARGB colors in linear color space.
        @JvmStatic
        fun interpolateColor(fraction: Float, startColor: Int, endColor: Int): Int {
            // Equal colors are returned untouched, so they never pass through the lossy conversion
            // round trip.
            if (startColor == endColor) {
                return startColor
            }
            val startAlpha = ((startColor shr 24) and 0xff) / 255.0f
            val startRed = srgbToLinear(((startColor shr 16) and 0xff) / 255.0f)
            val startGreen = srgbToLinear(((startColor shr 8) and 0xff) / 255.0f)
            val startBlue = srgbToLinear((startColor and 0xff) / 255.0f)
            val endRed = srgbToLinear(((endColor shr 16) and 0xff) / 255.0f)
            val endGreen = srgbToLinear(((endColor shr 8) and 0xff) / 255.0f)
            val endBlue = srgbToLinear((endColor and 0xff) / 255.0f)
            // Alpha is mixed directly, while the color channels are mixed in linear space. Halfway
            // from opaque black to opaque white gives 0xFFBCBCBC, 188 per channel, rather than the
            // 128 a plain sRGB average would give.
            val alpha = (((endColor shr 24) and 0xff) / 255.0f - startAlpha) * fraction + startAlpha
            val red = (endRed - startRed) * fraction + startRed
            val green = (endGreen - startGreen) * fraction + startGreen
            val blue = (endBlue - startBlue) * fraction + startBlue
            val redValue = linearToSrgb(red) * 255.0f
            val greenValue = linearToSrgb(green) * 255.0f
            val blueValue = linearToSrgb(blue) * 255.0f
            val alphaBits = Math.round(alpha * 255.0f) shl 24
            // Each channel is rounded separately and packed as alpha, red, green and blue from the
            // high byte down.
            val rgb = (Math.round(redValue) shl 16) or alphaBits or (Math.round(greenValue) shl 8)
            return Math.round(blueValue) or rgb
        }

        @JvmStatic
        fun View.getStringOrDefault(resId: Int): String {
            val context = context
            // Falls back to N/A when the view has no context or getString yields null.
            var result = "N/A"
            if (context != null) {
                val string = context.getString(resId)
                if (string != null) {
                    result = string
                }
            }
            return result
        }

        @JvmStatic
        fun getViewType(messageListItem: kc.b_2, messageCheck: au.b_2): Int {
            // A when expression without else must be exhaustive, so these six cases cover every
            // subtype of kc.b_2, and a new subtype fails to compile until it gets a code here.
            return when (messageListItem) {
                is kc.b_2.a_2 -> 1001
                is kc.b_2.b_3 -> 1005
                is kc.b_2.f_2 -> 1006
                is kc.b_2.c_2 -> {
                    val message = messageListItem.a
                    // Only the first half of the partition, the attachments passing d0_2.j, is
                    // used, and only to look for a giphy type.
                    val (mediaAttachments, _) = message.attachments.partition { d0_2.j(it) }
                    val hasGiphy = mediaAttachments.any { it.type == "giphy" }
                    val hasAttachments = message.attachments.isNotEmpty()
                    val onlyMedia = message.attachments.isNotEmpty() && message.attachments.all { d0_2.j(it) }
                    when {
                        messageCheck.a(message) -> 1004
                        message.type == "error" -> 1010
                        message.type == "system" -> 1009
                        message.deletedAt != null -> 1002
                        g0.b_2.v(message) && message.command == "giphy" -> 1008
                        hasGiphy -> 1012
                        // onlyMedia needs at least one attachment with every attachment passing
                        // d0_2.j, and it is tested before the image check below.
                        onlyMedia -> 1015
                        else -> {
                            // An image message needs at least one image and every attachment
                            // either an image or passing d0_2.j. None may still be idle or in
                            // progress with a non-null upload and a non-null gl.e_2.h result. One
                            // image plus an attachment of another type that fails d0_2.j yields
                            // 1014, and no attachments at all yields 1003.
                            val isImageMessage = message.attachments.isNotEmpty() &&
                                message.attachments.any { it.type == "image" } &&
                                message.attachments.all { it.type == "image" || d0_2.j(it) } &&
                                message.attachments.none {
                                    (it.uploadState is Attachment.UploadState.InProgress ||
                                        it.uploadState is Attachment.UploadState.Idle) &&
                                        it.upload != null && gl.e_2.h(it) != null
                                }
                            if (isImageMessage) 1013 else if (hasAttachments) 1014 else 1003
                        }
                    }
                }
                is kc.b_2.g_2 -> 1007
                is kc.b_2.e_2 -> 1011
            }
        }

        @JvmStatic
        fun View.hideKeyboard() {
            // The cast is to a non-null type, so a view without a context throws instead of doing
            // nothing. The 0 passes no hide flags.
            val inputMethodManager = context?.getSystemService("input_method") as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
        }

        @JvmStatic
        fun ViewGroup?.inflate(layoutRes: Int): View {
            // Passing the parent with attachToRoot false lets the parent's layout params apply
            // while leaving the new view unattached, so the caller must add it.
            return LayoutInflater.from(this?.context).inflate(layoutRes, this, false)
        }

        // Checks whether a tiny square around the point intersects the path.
        @JvmStatic
        fun isPointInPath(path: o_2, x: Float, y: Float): Boolean {
            // The square is 0.01 wide, reaching 0.005 on each side of the point.
            val rect = p0.d_2(x - 0.005f, y - 0.005f, x + 0.005f, y + 0.005f)
            // One scratch object from a1_2.d() gets the square, and a second receives the result
            // of f applied to path and that square. The answer is the negation of the second
            // object's d().
            val pointPath = a1_2.d()
            pointPath.c(rect)
            val intersection = a1_2.d()
            intersection.f(path, pointPath)
            val isEmpty = intersection.d()
            // Both scratch objects are reset only after d() has been read, because resetting first
            // would lose the result.
            intersection.reset()
            pointPath.reset()
            return !isEmpty
        }

        @JvmStatic
        fun isInEllipse(x: Float, y: Float, centerX: Float, centerY: Float, radius: Long): Boolean {
            val dx = x - centerX
            val dy = y - centerY
            val radiusX = p0.a_2.b(radius)
            val radiusY = p0.a_2.c(radius)
            // radius packs two radii, read by p0.a_2.b and p0.a_2.c, and the boundary counts as
            // inside. With radii 2 and 1, offset (1, 0.5) gives 0.25 + 0.25 = 0.5, so the result
            // is true. A zero radius makes a term infinite or NaN, so the result is false.
            return dy * dy / (radiusY * radiusY) + dx * dx / (radiusX * radiusX) <= 1.0f
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readBytes(count: Int, stream: InputStream): ByteArray {
            val bytes = ByteArray(count)
            var offset = 0
            // read may return fewer bytes than asked, so the loop repeats until count bytes are
            // filled, and an early end of stream throws. A count of 0 returns an empty array
            // without reading.
            while (offset < count) {
                val read = stream.read(bytes, offset, count - offset)
                if (read < 0) {
                    throw IllegalStateException("Not enough bytes to read: $count")
                }
                offset += read
            }
            return bytes
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readCompressed(stream: FileInputStream, compressedSize: Int, uncompressedSize: Int): ByteArray {
            val inflater = Inflater()
            val result = try {
                val bytes = ByteArray(uncompressedSize)
                val buffer = ByteArray(2048)
                var totalRead = 0
                var totalInflated = 0
                // The loop stops when inflation finishes, when a preset dictionary is needed, or
                // when compressedSize input bytes have been read. The dictionary case then fails
                // one of the checks below.
                while (!inflater.finished() && !inflater.needsDictionary() && totalRead < compressedSize) {
                    val read = stream.read(buffer)
                    if (read < 0) {
                        throw IllegalStateException(
                            "Invalid zip data. Stream ended after $totalRead bytes. Expected $compressedSize bytes"
                        )
                    }
                    inflater.setInput(buffer, 0, read)
                    try {
                        // Output goes into bytes after what is already inflated and never past
                        // uncompressedSize. A DataFormatException is rethrown as
                        // IllegalStateException with the same message.
                        totalInflated += inflater.inflate(bytes, totalInflated, uncompressedSize - totalInflated)
                        totalRead += read
                    } catch (e: DataFormatException) {
                        throw IllegalStateException(e.message)
                    }
                }
                // Both checks must pass: every compressed byte consumed and the inflater at the
                // end of its stream.
                if (totalRead != compressedSize) {
                    throw IllegalStateException(
                        "Didn't read enough bytes during decompression. expected=$compressedSize actual=$totalRead"
                    )
                }
                if (!inflater.finished()) {
                    throw IllegalStateException("Inflater did not finish")
                }
                bytes
            } finally {
                // end frees the inflater's native memory whether decompression succeeded or threw.
                inflater.end()
            }
            return result
        }

        // Reads byteCount bytes as an unsigned little-endian number.
        @JvmStatic
        @Throws(IOException::class)
        fun readLittleEndian(byteCount: Int, stream: InputStream): Long {
            val bytes = readBytes(byteCount, stream)
            var value = 0L
            for (index in 0 until byteCount) {
                // Masking to 0..255 keeps a byte such as 0xFF from sign-extending, so bytes 0x34,
                // 0x12 give 0x1234 = 4660. With byteCount 8 and the top bit set, the Long comes
                // out negative.
                value += (bytes[index].toInt() and 0xff).toLong() shl (index * 8)
            }
            return value
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readUInt16(stream: ByteArrayInputStream): Int {
            // Two bytes give 0..65535, which fits an Int without loss.
            return readLittleEndian(2, stream).toInt()
        }

        @JvmStatic
        fun DownstreamMemberDto.toMember(): Member {
            // Arguments are positional, so their order must match Member's constructor. Only user
            // is converted, through gl.e_2.r.
            return Member(
                gl.e_2.r(user),
                created_at,
                updated_at,
                invited,
                invite_accepted_at,
                invite_rejected_at,
                shadow_banned,
                banned,
                channel_role
            )
        }

        @JvmStatic
        fun fp.b_2.asVariantOrNull(): fp.a_2? = this as? fp.a_2

        @JvmStatic
        fun t.g_2.wrap(): t.h_2 = t.h_2(this)

        // Writes the uncompressed size, the compressed size and then the deflated bytes.
        @JvmStatic
        @Throws(IOException::class)
        fun writeCompressed(stream: ByteArrayOutputStream, bytes: ByteArray) {
            // For example, 10 input bytes make the output start with 0A 00 00 00.
            writeLittleEndian(stream, bytes.size.toLong(), 4)
            // Level 1 favors speed over compression ratio.
            val deflater = Deflater(1)
            try {
                val compressed = ByteArrayOutputStream()
                // Closing through use finishes the deflate stream and flushes its tail, so
                // toByteArray must come after it. Because the deflater is supplied rather than
                // created by the stream, close does not end it, which is why the finally block
                // does.
                DeflaterOutputStream(compressed, deflater).use { it.write(bytes) }
                val compressedBytes = compressed.toByteArray()
                writeLittleEndian(stream, compressedBytes.size.toLong(), 4)
                stream.write(compressedBytes)
            } finally {
                deflater.end()
            }
        }

        // Returns the index of the lowest set bit, or -1 if no bit is set.
        @JvmStatic
        fun lowestSetBit(value: Long): Int {
            // Narrows by halves: a zero low 32 bits adds 32 and shifts, then the same happens for
            // 16, 8 and 4, leaving the answer among the last four bits.
            var bits = value
            var count = 32
            if ((0xffffffffL and bits) == 0L) {
                bits = bits shr 32
            } else {
                count = 0
            }
            if ((0xffffL and bits) == 0L) {
                count += 16
                bits = bits shr 16
            }
            if ((0xffL and bits) == 0L) {
                count += 8
                bits = bits shr 8
            }
            if ((0xfL and bits) == 0L) {
                count += 4
                bits = bits shr 4
            }
            // Zero arrives here with count 60 and all bits clear, so count is replaced by -1. For
            // 256 the steps reach count 8 with bits 1, so 8 is returned. For Long.MIN_VALUE the
            // arithmetic shifts keep its top bit and the result is 63.
            if ((1L and bits) == 0L) {
                if ((2L and bits) != 0L) {
                    count++
                } else if ((4L and bits) != 0L) {
                    count += 2
                } else if ((bits and 8L) != 0L) {
                    count += 3
                } else {
                    count = -1
                }
            }
            return count
        }

        @JvmStatic
        fun hasLowBits(value: Long): Boolean = (value and 0xffffffffL).toInt() != 0
    }
}
