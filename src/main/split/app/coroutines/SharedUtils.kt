/*
 * Collects static helpers for Java and Kotlin callers. The ByteBuffer readers each take four or
 * eight bytes from the buffer and advance its position. The IntArray accessors share one table
 * layout in which slot i spans five ints starting at i * 5. Some of them read the same packed int
 * at index 1: the size and flag accessors, and getTypeAdjustedOffset, which passes its top four
 * bits through mapTypeCode. beginTrace and endTrace must be called in matching pairs on the same
 * thread. The rest are one-line shortcuts for chat messages, EditText and ViewModel.
 */
package app.coroutines

import android.os.Build
import android.os.Trace
import android.widget.EditText
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.Message
import java.nio.ByteBuffer
import java.util.Date
import kotlinx.coroutines.CoroutineScope

/**
 * One shared implementation of several callback interfaces; each override casts its argument, so
 * callers must pass the matching type or a ClassCastException follows.
 */
class SharedUtils() {

    /**
     * The argument is not stored, so this builds the same stateless object as the primary
     * constructor.
     */
    constructor(layoutNode: RemeasurableNode) : this()

    companion object {
        @JvmField
        val FIRST_INSTANCE = SharedUtils()
        @JvmField
        val SECOND_INSTANCE = SharedUtils()
        @JvmField
        val THIRD_INSTANCE = SharedUtils()
        @JvmField
        val FOURTH_INSTANCE = SharedUtils()

        @JvmStatic
        fun readUInt32(buffer: ByteBuffer): Long {
            // buffer.int takes four bytes in the buffer's current byte order; with fewer than four
            // remaining it throws BufferUnderflowException.
            val int = buffer.int.toLong()
            return if (int< 0) {
                // Adds 2^32 to undo sign extension, so bytes FF FF FF FF read as 4294967295 rather
                // than -1.
                int + 4294967296L
            } else {
                int
            }
        }

        // Reads two unsigned words, high word first; for example, a high word of 1 and a low word
        // of 2 give 4294967298.
        @JvmStatic
        fun readUInt64(buffer: ByteBuffer): Long {
            var int = readUInt32(buffer)
            // Shifting any high word of 2^31 or more sets the sign bit, which the check below
            // rejects.
            int = int shl 32 // This is potentially a nasty huge long!
            if (int < 0) {
                // On this path only the first four bytes have been consumed, so the low word stays
                // in the buffer.
                throw RuntimeException("I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt")
            }

            // Adding the low word cannot overflow because the shifted high word stays below 2^63
            // with its low 32 bits clear.
            return int + readUInt32(buffer)
        }

        @JvmStatic
        fun readFixed16Dot16(buffer: ByteBuffer): Double {
            // The four bytes are assembled by hand, most significant first, so the result is
            // big-endian whatever order the buffer is set to; 0xFFFF8000 gives -32768 / 65536 =
            // -0.5.
            val bytes = ByteArray(4)
            buffer.get(bytes)
            // Only the top byte keeps its sign; the other bytes are masked so they add as
            // unsigned.
            val integerPart = ((bytes[0].toInt() shl 24)
                    or (bytes[1].toInt() and 0xff shl 16)
                    or (bytes[2].toInt() and 0xff shl 8)
                    or (bytes[3].toInt() and 0xff))

            // 16.16 fixed point: 0x00018000 is 98304, and 98304 / 65536 = 1.5.
            return integerPart.toDouble() / 65536.0
        }

        @JvmStatic
        fun readFixed2Dot30(buffer: ByteBuffer): Double {
            val bytes = ByteArray(4)
            buffer.get(bytes)
            // Same big-endian assembly as readFixed16Dot16; the signed top byte gives a range from
            // -2.0 to just under 2.0, and 0xC0000000 gives -1.0.
            val integerPart = ((bytes[0].toInt() shl 24)
                    or (bytes[1].toInt() and 0xff shl 16)
                    or (bytes[2].toInt() and 0xff shl 8)
                    or (bytes[3].toInt() and 0xff))

            // 2.30 fixed point: 0x40000000 divided by 2^30 gives 1.0.
            return integerPart.toDouble() / 1073741824.0
        }

        // For i = 2 this reads arr[13]; a slot beyond the array's end throws
        // ArrayIndexOutOfBoundsException.
        @JvmStatic
        fun getSlotValue(arr: IntArray, i: Int): Int = arr[i * 5 + 3]

        /**
         * Index 1 packs flags in its top bits and a 27-bit size field in its low bits.
         */
        @JvmStatic
        fun hasFlagBit28(arr: IntArray, i: Int): Boolean =
            (arr[(i * 5) + 1] and 0x10000000) != 0
        // 0x40000000 and the 0x10000000 bit above both lie in the top four bits, so they also
        // change the code that getTypeAdjustedOffset feeds to mapTypeCode.
        @JvmStatic
        fun hasFlagBit30(arr: IntArray, i: Int): Boolean =
            (arr[(i * 5) + 1] and 0x40000000) != 0

        @JvmStatic
        fun getTypeAdjustedOffset(arr: IntArray, i: Int): Int {
            // Example: index 1 holding 0x30000000 shifts to 3, which maps to 2, so an offset of 40
            // returns 42.
            val position = i * 5
            // The top four bits of index 1 are mapped through mapTypeCode and added to the offset
            // at index 4.
            return arr[position + 4] + mapTypeCode(arr[position + 1] shr 28)
        }

        @JvmStatic
        fun setValueOffset(slot: Int, valueOffset: Int, arr: IntArray) {
            // A negative offset throws IllegalArgumentException before anything is written.
            require(valueOffset >= 0)
            arr[slot * 5 + 3] = valueOffset
        }

        // Example: an old value of 0x90000005 with v = 7 keeps 0x90000000 and stores 0x90000007.
        @JvmStatic
        fun setSizeField(i: Int, v: Int, arr: IntArray) {
            // The size must fit in the low 27 bits, whose mask is 134217727 (2^27 - 1).
            require(v >= 0 && v < 134217727) // Check if v is within the valid range
            // Keeps the top five flag bits and replaces only the size bits.
            arr[i * 5 + 1] = v or (arr[i * 5 + 1] and 0xf8000000.toInt())
        }

        @JvmStatic
        fun getSizeField(arr: IntArray, i: Int): Int {
            // Masking drops the flag bits, so flags written elsewhere never change the size read
            // back.
            return arr[i * 5 + 1] and 134217727
        }

        @JvmStatic
        fun beginTrace(s: String) {
            // Trace sections exist only from API 18, so on older devices both begin and end do
            // nothing, keeping them paired.
            if (Build.VERSION.SDK_INT >= 18) {
                Trace.beginSection(s)
            }
        }

        @JvmStatic
        fun mapTypeCode(code: Int): Int {
            // shr is an arithmetic shift, so a set top bit arrives here as a negative code (-8 to
            // -1) and takes the else branch, giving 3.
            return when (code) {
                0 -> 0 // Slot type: 0 remains 0
                1, 2, 4 -> 1 // Slot types: 1, 2, and 4 become 1
                3, 5, 6 -> 2 // Slot types: 3, 5, and 6 become 2
                else -> 3 // Any other slot type becomes 3
            }
        }

        @JvmStatic
        fun endTrace() {
            if (Build.VERSION.SDK_INT >= 18) {
                Trace.endSection()
            }
        }

        @JvmStatic
        fun getCreatedAtOrLocal(message: Message): Date {
            // The server time is preferred; the local creation time is used only while createdAt
            // is null.
            return message.createdAt ?: message.createdLocallyAt ?: throw IllegalStateException(
                "a message needs to have a non null value for either createdAt or createdLocallyAt"
            )
        }

        // trim removes leading and trailing whitespace, so input of only spaces gives an empty
        // string.
        @JvmStatic
        fun getTrimmedText(text: EditText) = text.text.toString().trim()

        /** The text as typed (DialogClickListener reads it so). */
        @JvmStatic
        fun textOf(text: EditText): String = text.text.toString()

        // viewModelScope is bound to the ViewModel and is cancelled when the ViewModel is cleared,
        // so work launched here stops with it.
        @JvmStatic
        fun getViewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

        // With no current user the left side is null, so the result is false for any non-null
        // sender id.
        @JvmStatic
        fun isOwnMessage(message: Message) = ChatClient.instance().getCurrentUser()?.id == message.user.id

        // Example: a class Foo whose identity hash is 0x1a2b prints as Foo@0001a2b.
        @JvmStatic
        fun toString(obj: Any): String {
            // An anonymous class has an empty simple name, so its full binary name, such as
            // Outer$1, is used instead.
            val s = if (obj.javaClass.isAnonymousClass) {
                obj.javaClass.name
            } else {
                obj.javaClass.simpleName
            }
            // The identity hash is padded to at least seven hex digits.
            return s + "@" + String.format("%07x", System.identityHashCode(obj))
        }

        /** Puts a list's LiveData into the loading state before its request (a refresh or a further page). */
        @JvmStatic
        fun update(isRefresh: Boolean, isLoadMore: Boolean, liveData: androidx.lifecycle.MutableLiveData<*>) =
            state.loading(isLoadMore, isRefresh, liveData)
    }
}
