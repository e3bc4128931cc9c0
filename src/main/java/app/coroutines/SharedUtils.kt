/*
 * Gathers unrelated helpers behind one stateless class whose instance methods serve as a value
 * source, JSON offset parser, component factory and resource sink. The companion holds static
 * helpers for reading big-endian binary numbers, for a packed table in which slot i takes five
 * ints starting at i*5, for searching a sorted anchor list, for refreshing focus properties over a
 * node tree, for tracing and for checking chat messages. Word 1 of each slot carries flag bits
 * above a 27-bit size, and the type-code, flag and size helpers all read that one word. readUInt64
 * calls readUInt32 twice, so it always consumes eight bytes, high word first.
 */
package app.coroutines

import ads.AdResource
import ads.Observer
import ads.ResultSink
import ads.RoundConverter
import ads.WrapConverter
import android.os.RemoteException
import android.os.Trace
import android.widget.EditText
import androidx.activity.i_2
import androidx.compose.ui.platform.t0_2
import androidx.lifecycle.g_2
import androidx.lifecycle.z0_2
import app.animation2.FloatSize
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import components.ComponentCreator
import components.ComponentLookup
import display.ScreenMetrics
import flagsource.ValueSource
import focus.FocusLocals
import focus.FocusNode
import focus.FocusPropertiesState
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.MessageSyncType
import io.getstream.chat.android.client.utils.SyncStatus
import java.io.Serializable
import java.nio.ByteBuffer
import java.util.Date
import java.util.concurrent.atomic.AtomicReference
import json.StreamTokenReader
import json.TokenReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import logging.AdLogger
import memoize.FlagHolder
import memoize.MemoizingSupplier
import memoize.SerializableMemoizingSupplier
import memoize.ValueSupplier
import nodes.NodeHooks
import parsers.BoundSpecParsers
import parsers.ColorSpecParsers
import parsing.JsonValueParser
import parsing.KeyframeReader
import platform.PlatformUtil
import prefs.PreferenceStore
import scene.AnimationComposition
import slots.SlotAnchor
import specs.BoundSpec
import specs.ColorSpec
import specs.IntSpec

class SharedUtils()
    : ValueSource, JsonValueParser, ComponentCreator, ResultSink {

    constructor(layoutNode: RemeasurableNode) : this()

    override fun dispose(target: Any?) {
        (target as AdResource).release()
    }

    override fun getLatestValue(): Any {
        // The stored long is narrowed to Int, so values outside the Int range wrap.
        return FlagHolder.DEFAULT.get().longValue().toInt()
    }

    override fun parseOffset(reader: TokenReader, f: Float): Any {
        // A first token of 1 is taken as an opening array and must be closed again after reading.
        val isArray = reader.peekToken() == 1
        if (isArray) reader.beginArray()
        val w = reader.nextDouble().toFloat()
        val h = reader.nextDouble().toFloat()
        // Values after the first two are skipped, so [50, 200, 7] reads like [50, 200]; with f = 2
        // that gives FloatSize(1, 4).
        while (reader.hasNext()) {
            reader.skipValue()
        }
        if (isArray) reader.endArray()
        return FloatSize(w / 100f * f, h / 100f * f)
    }

    override fun getComponents(container: ComponentLookup): Any {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

    companion object {
        @JvmField
        val FIRST_INSTANCE = SharedUtils()
        @JvmField
        val SECOND_INSTANCE = SharedUtils()
        @JvmField
        val THIRD_INSTANCE = SharedUtils()
        @JvmField
        val FOURTH_INSTANCE = SharedUtils()

        @JvmField
        val ROUND_CONVERTER = RoundConverter(2)

        @JvmField
        val WRAP_CONVERTER = WrapConverter(0)

        @JvmStatic
        fun resetPropertiesRecursive(node: HierarchyNode) {
            val readScope = (node.modifier as FocusNode).modifierLocalReadScope
            val properties = readScope.read(FocusLocals.PROPERTIES) as FocusPropertiesState
            properties.refresh()
            NodeHooks.notifyNode(node)
            for (child in node.getChildren(false)) {
                resetPropertiesRecursive(child)
            }
        }

        @JvmStatic
        fun readUInt32(buffer: ByteBuffer): Long {
            // The buffer's own byte order applies; a read of -1 becomes 4294967295 by adding 2^32.
            val int = buffer.int.toLong()
            return if (int< 0) {
                int + 4294967296L
            } else {
                int
            }
        }

        @JvmStatic
        fun wrapIfNeeded(supplier: ValueSupplier) : ValueSupplier = if (supplier is MemoizingSupplier || supplier is SerializableMemoizingSupplier) {
            supplier
        } else if (supplier is Serializable) {
            SerializableMemoizingSupplier(supplier)
        } else {
            MemoizingSupplier(supplier)
        }

        @JvmStatic
        fun callRemoteSafely(reference: AtomicReference<Any?>, observer: Observer) {
            // A null reference does nothing; only RemoteException is caught and logged, and any
            // other exception reaches the caller.
            reference.get()?.let {
                val iValidator = it
                try {
                    observer.accept(iValidator)
                } catch (e: RemoteException) {
                    AdLogger.logError("#007 Could not call remote method.", e)
                }
            }
        }

        @JvmStatic
        fun readUInt64(buffer: ByteBuffer): Long {
            var int = readUInt32(buffer)
            // The high word moves into the top 32 bits; when its top bit is set the shifted value
            // is negative and the method throws.
            int = int shl 32 // This is potentially a nasty huge long!
            if (int < 0) {
                throw RuntimeException("I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt")
            }

            // The low word is added last: high 1 and low 2 give 4294967298.
            return int + readUInt32(buffer)
        }

        @JvmStatic
        fun readFixed16Dot16(buffer: ByteBuffer): Double {
            val bytes = ByteArray(4)
            buffer.get(bytes)
            // Bytes are put together big-endian, whatever the buffer's order; only byte 0 keeps
            // its sign, so the result is signed. Bytes 00 01 80 00 give 98304, which is 1.5.
            val integerPart = ((bytes[0].toInt() shl 24)
                    or (bytes[1].toInt() and 0xff shl 16)
                    or (bytes[2].toInt() and 0xff shl 8)
                    or (bytes[3].toInt() and 0xff))

            return integerPart.toDouble() / 65536.0
        }

        @JvmStatic
        fun readFixed2Dot30(buffer: ByteBuffer): Double {
            val bytes = ByteArray(4)
            buffer.get(bytes)
            val integerPart = ((bytes[0].toInt() shl 24)
                    or (bytes[1].toInt() and 0xff shl 16)
                    or (bytes[2].toInt() and 0xff shl 8)
                    or (bytes[3].toInt() and 0xff))

            // Dividing by 2^30 leaves 2 integer bits, so 40 00 00 00 reads as 1.0.
            return integerPart.toDouble() / 1073741824.0
        }

        @JvmStatic
        fun getSlotValue(arr: IntArray, i: Int): Int = arr[i * 5 + 3]

        @JvmStatic
        fun hasFlagBit28(arr: IntArray, i: Int): Boolean =
            (arr[(i * 5) + 1] and 0x10000000) != 0
        @JvmStatic
        fun hasFlagBit30(arr: IntArray, i: Int): Boolean =
            (arr[(i * 5) + 1] and 0x40000000) != 0

        @JvmStatic
        fun getTypeAdjustedOffset(arr: IntArray, i: Int): Int {
            val position = i * 5
            // shr keeps the sign, so a word with bit 31 set yields a negative code that maps to 3.
            // Word 0x30000005 gives code 3, mapped to 2, and with word 4 equal to 10 the result is
            // 12.
            return arr[position + 4] + mapTypeCode(arr[position + 1] shr 28)
        }

        @JvmStatic
        fun setValueOffset(slot: Int, valueOffset: Int, arr: IntArray) {
            require(valueOffset >= 0)
            arr[slot * 5 + 3] = valueOffset
        }

        @JvmStatic
        fun setSizeField(i: Int, v: Int, arr: IntArray) {
            require(v >= 0 && v < 134217727) // Check if v is within the valid range
            // Bits 27 to 31 hold flags and are kept; only the low 27 bits take v.
            arr[i * 5 + 1] = v or (arr[i * 5 + 1] and 0xf8000000.toInt())
        }

        @JvmStatic
        fun getSizeField(arr: IntArray, i: Int): Int {
            // Masking with 2^27 - 1 drops the flag bits set by the type code and flag helpers.
            return arr[i * 5 + 1] and 134217727
        }

        @JvmStatic
        fun beginTrace(s: String) {
            // Trace sections are only emitted from SDK 18 up; each beginTrace needs a matching
            // endTrace on the same thread.
            if (PlatformUtil.SDK_INT >= 18) {
                Trace.beginSection(s)
            }
        }

        @JvmStatic
        fun <T> createKeyFromString(s: String): PreferenceStore.Key<T> {
            return PreferenceStore.Key(s)
        }

        @JvmStatic
        fun <T> createKeyFromName(name: String) : PreferenceStore.Key<T> {
            return PreferenceStore.Key(name)
        }

        @JvmStatic
        fun mapTypeCode(code: Int): Int {
            return when (code) {
                0 -> 0 // Slot type: 0 remains 0
                1, 2, 4 -> 1 // Slot types: 1, 2, and 4 become 1
                3, 5, 6 -> 2 // Slot types: 3, 5, and 6 become 2
                else -> 3 // Any other slot type becomes 3
            }
        }

        @JvmStatic
        fun endTrace() {
            if (PlatformUtil.SDK_INT >= 18) {
                Trace.endSection()
            }
        }

        @JvmStatic
        fun getCreatedAtOrLocal(message: Message): Date {
            // The server timestamp wins, and the local one is used only when it is null.
            return message.createdAt ?: message.createdLocallyAt ?: throw IllegalStateException(
                "a message needs to have a non null value for either createdAt or createdLocallyAt"
            )
        }

        @JvmStatic
        fun getTrimmedText(text: EditText) = text.text.toString().trim()

        @JvmStatic
        fun getViewModelScope(viewModel: z0_2): CoroutineScope {
            // The map is locked while it is read, so a scope stored under the job key is reused
            // rather than replaced.
            val scope = viewModel.a?.let {
                synchronized(it) {
                    viewModel.a["androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY"]
                }
            }
            // When no scope is stored, one is created through d from t0_2.b() plus
            // Dispatchers.Main.immediate and stored under the same key.
            return (scope ?: viewModel.d(g_2(t0_2.b() + Dispatchers.Main.immediate),
                "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY")) as CoroutineScope
        }

        @JvmStatic
        fun isOwnMessage(message: Message) = ChatClient.instance().getCurrentUser()?.id == message.user.id

        @JvmStatic
        fun isFailedModeration(chatClient: ChatClient, message: Message): Boolean {
            // The result is true only for the current user's own message that failed permanently
            // with a moderation sync type; a null syncDescription gives false.
            if (chatClient.getCurrentUser()?.id == message.user.id && message.syncStatus == SyncStatus.FAILED_PERMANENTLY) {
                return message.syncDescription?.type == MessageSyncType.FAILED_MODERATION
            }
            return false
        }

        @JvmStatic
        fun createBoundSpec(reader: TokenReader, composition: AnimationComposition, variable: Boolean) : BoundSpec {
            // Bounds are scaled by screen density only when variable is set, while colors below
            // use scale 1 and ints always use density.
            val scale = if (variable) ScreenMetrics.dpScale() else 1f
            return BoundSpec(KeyframeReader.parse(scale, composition, BoundSpecParsers.PARSER, reader))
        }

        @JvmStatic
        fun createColorSpec(reader: StreamTokenReader, composition: AnimationComposition
        ) : ColorSpec {
            return ColorSpec(KeyframeReader.parse(1.0f, composition, ColorSpecParsers.PARSER, reader))
        }

        @JvmStatic
        fun createIntSpec(reader: StreamTokenReader, composition: AnimationComposition
        ) : IntSpec {
            return IntSpec(KeyframeReader.parse(ScreenMetrics.dpScale(), composition, i_2.B, reader))
        }

        @JvmStatic
        fun binarySearchSlot(list: ArrayList<SlotAnchor>, i: Int, startPosition: Int): Int {
            // The list must be sorted by effective location, and negative locations are resolved
            // against startPosition before comparing.
            var low = 0
            var high = list.size - 1
            while (low <= high) {
                val mid = (low + high) ushr 1
                val element = list[mid]
                // Negative locations are relative to startPosition
                val index = if (element.location < 0) element.location + startPosition else element.location
                val result = index.compareTo(i)
                if (result < 0) {
                    low = mid + 1
                } else if (result > 0) {
                    high = mid - 1
                } else {
                    return mid
                }
            }
            // On a miss the result is -(insertion point + 1): searching 6 among effective
            // locations [2, 5, 9] ends with low = 2 and returns -3.
            return -(low + 1)
        }

        @JvmStatic
        fun binarySearchInsertIndex(list: ArrayList<SlotAnchor>, i: Int, startPosition: Int): Int {
            return binarySearchSlot(list, i, startPosition).let {
                // Turns a miss back into its insertion point, so -3 becomes 2, and a hit returns
                // the existing index.
                if (it < 0) -(it + 1) else it
            }
        }

        @JvmStatic
        fun toString(obj: Any): String {
            // Anonymous classes have no simple name, so the full class name is used for them.
            val s = if (obj.javaClass.isAnonymousClass) {
                obj.javaClass.name
            } else {
                obj.javaClass.simpleName
            }
            // The identity hash is printed in hex, padded to at least seven digits.
            return s + "@" + String.format("%07x", System.identityHashCode(obj))
        }
    }
}
