/*
 * Turns a non-empty string into a Data Matrix bitmap, and also provides small helpers for chat
 * models, JVM signature strings, type enhancements, segmented byte lookup and Parcel marshalling.
 * The encode path runs in a fixed order. Mode encoders fill an EncodingContext, and the codewords
 * are padded to the chosen symbol's capacity. Error correction is then appended or interleaved,
 * ModulePlacement maps codewords to modules, finder and timing borders are drawn into a ByteGrid,
 * and the grid is scaled into a PixelMatrix. The companion helpers do not touch encode, and few
 * call each other, as inJavaLang calls inClass or inheritEnhancement calls wrapEnhancement.
 */
package app.chat.util

import android.graphics.Color
import android.os.Bundle
import android.os.Parcel

import androidx.compose.ui.platform.t0_2

import annotations.AnnotationGroup
import annotations.CombinedAnnotations

import app.coroutine.Symbol

import barcode.BarcodeWriter
import barcode.EncodeOption
import barcode.SymbolSize
import barcode.Symbology

import bytes.SegmentedBytes

import channels.ChannelChanges

import codec.Base256Encoder

import datamatrix.EncodingContext
import datamatrix.ErrorCorrection
import datamatrix.ModeEncoder
import datamatrix.ModulePlacement
import datamatrix.ShapeHint
import datamatrix.SymbolLayout
import datamatrix.TextEncoder
import datamatrix.X12Encoder

import descriptors.CollectingFragmentProvider
import descriptors.FragmentProvider
import descriptors2.PropertyDescriptor

import encoding.AsciiEncoder

import grid.ByteGrid

import http.CookieStore
import http.HttpUrl

import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.Reaction

import java.util.Collections
import java.util.EnumMap
import java.util.concurrent.Executor

import listeners.EventCallback
import listeners.ExecutorListener
import listeners.ListenerFlags
import listeners.Target

import mathutil.MathUtil

import matrix.PixelMatrix

import modes.EdifactEncoder

import names.QualifiedName

import outcome.Outcome

import parcels.ParcelableLists

import reactions.ReactionSettings

import shared.C40Encoder
import shared.FeatureFlags

import support.ChannelFields
import support.FlagRegistry
import support.ValueSupplier

import types.DynamicTypeNode
import types.EnhancedFlexibleType
import types.EnhancedSimpleType
import types.EnhancedType
import types.FlexibleTypeNode
import types.ResolvedType
import types.SimpleTypeNode
import types.TypeNode

/**
 * Implements four unrelated interfaces and declares no instance fields, so DEFAULT and NO_COOKIES
 * behave alike and differ only by identity.
 */
open class ResultKt : BarcodeWriter, CookieStore, ValueSupplier, EventCallback {

    /**
     * Reads FeatureFlags.holder again on every call; no value is cached here.
     */
    override fun get(): Any? {
        FlagRegistry.flags // read for its class initialization only
        return FeatureFlags.holder.get().value()
    }

    /**
     * Throws IllegalArgumentException for empty contents or any format other than DATA_MATRIX;
     * every hint is optional, and a hint of the wrong type makes its cast throw
     * ClassCastException.
     */
    override fun encode(contents: String, format: Symbology?, hints: EnumMap<*, *>): PixelMatrix {
        require(contents.isNotEmpty()) { "Found empty contents" }

        require(format == Symbology.DATA_MATRIX) { "Can only encode DATA_MATRIX, but got $format" }

        // Missing hints leave no shape constraint and no size bounds for the symbol lookups below.
        var shape = ShapeHint.FORCE_NONE
        var minSize: SymbolSize? = null
        var maxSize: SymbolSize? = null
        val requestedShape = hints[EncodeOption.DATA_MATRIX_SHAPE] as ShapeHint?
        if (requestedShape != null) {
            shape = requestedShape
        }
        val requestedMinSize = hints[EncodeOption.MIN_SIZE] as SymbolSize?
        if (requestedMinSize != null) {
            minSize = requestedMinSize
        }
        val requestedMaxSize = hints[EncodeOption.MAX_SIZE] as SymbolSize?
        if (requestedMaxSize != null) {
            maxSize = requestedMaxSize
        }

        // Array positions are the mode numbers the encoders report through newMode (0 ASCII, 1
        // C40, 2 Text, 3 X12, 4 Edifact, 5 Base256), so this order must not change.
        val encoders = arrayOf<ModeEncoder>(
            AsciiEncoder(),
            C40Encoder(),
            TextEncoder(),
            X12Encoder(),
            EdifactEncoder(),
            Base256Encoder()
        )

        val context = EncodingContext(contents)
        context.shape = shape
        context.minSize = minSize
        context.maxSize = maxSize

        // Macro header and trailer are written as single codewords
        if (contents.startsWith("") && contents.endsWith("")) {
            context.writeCodeword('\u00ec')
            context.skipAtEnd = 2
            context.position += 7
        } else if (contents.startsWith("") && contents.endsWith("")) {
            context.writeCodeword('\u00ed')
            context.skipAtEnd = 2
            context.position += 7
        }
        var encodingMode = 0 // Default mode
        // Each encoder consumes some input and may ask for a switch by setting newMode; resetting
        // it to -1 applies the request once, and encoding continues in the new mode until the
        // input runs out.
        while (context.hasMoreCharacters()) {
            encoders[encodingMode].encode(context)
            val newEncodingMode = context.newMode
            if (newEncodingMode >= 0) {
                context.newMode = -1
                encodingMode = newEncodingMode
            }
        }

        val len = context.codewordCount()
        // Chooses symbol info for the current codeword count; its dataCapacity bounds the trailing
        // codeword and the padding below.
        context.updateSymbolInfo(context.codewordCount())
        val capacity = context.symbolInfo.dataCapacity
        val remainingCodewords = capacity - len
        // An extra codeword is written only when room remains and encoding ended in C40, Text or
        // X12 (modes 1 to 3); endings in ASCII, Edifact or Base256 get none.
        if (remainingCodewords > 0 &&
                encodingMode != 0 &&
                encodingMode != 5 &&
                encodingMode != 4) {
            context.writeCodeword('\u00fe')
        }
        //Padding
        val codewords = context.codewords
        // The first pad codeword is fixed, and nothing at all is added when the count already
        // equals capacity.
        if (codewords.length < capacity) {
            codewords.append('\u0081')
        }
        // Every later pad depends on its position. Example: with 5 codewords, (6 * 149) % 253 + 1
        // + 129 = 135 + 130 = 265, which exceeds 254 and becomes 11.
        while (codewords.length < capacity) {
            var padding = (codewords.length + 1) * 149 % 253 + 1 + 129
            if (padding > 254) {
                padding -= 254
            }
            codewords.append(padding.toChar())
        }

        val codewords1 = context.codewords.toString()
        // Looks the symbol up again with the padded length; the exact-match check below rejects a
        // lookup whose data capacity differs from that length.
        val symbolInfo = SymbolLayout.lookup(codewords1.length, shape, minSize, maxSize)

        ErrorCorrection.factorSets // read for its class initialization only
        val dataCapacity = symbolInfo.dataCapacity
        if (codewords1.length != dataCapacity) {
            throw IllegalArgumentException("The number of codewords does not match the selected symbol")
        }
        // Sized for data plus error codewords; the multi-block branch relies on this initial
        // capacity when it extends the length to that total.
        val withErrorCorrection = StringBuilder(dataCapacity + symbolInfo.errorCodewords)
        withErrorCorrection.append(codewords1)
        val blockCount = symbolInfo.interleavedBlockCount()
        // With a single block, its error codewords simply follow the data.
        if (blockCount == 1) {
            withErrorCorrection.append(ErrorCorrection.createEcc(symbolInfo.errorCodewords, codewords1))
        } else {
            // Extends the length to the full total so that setCharAt can write error codewords at
            // their interleaved positions.
            withErrorCorrection.setLength(withErrorCorrection.capacity())
            val dataSizes = IntArray(blockCount)
            val errorSizes = IntArray(blockCount)
            val startPositions = IntArray(blockCount)
            for (block in 0 until blockCount) {
                dataSizes[block] = symbolInfo.blockDataLength(block + 1)
                errorSizes[block] = symbolInfo.blockErrorCodewords
                startPositions[block] = 0
                if (block > 0) {
                    startPositions[block] = startPositions[block - 1] + dataSizes[block]
                }
            }
            // Interleave the error correction of every block behind the data
            for (block in 0 until blockCount) {
                // Block b reads data codewords b, b + blockCount, b + 2 * blockCount and so on,
                // and writes its error codewords to dataCapacity + b, then every blockCount places
                // after that. Example with 2 blocks: block 0 reads data 0, 2, 4 and fills error
                // slots 0, 2, 4 after the data, while block 1 uses the odd positions.
                val blockData = StringBuilder(dataSizes[block])
                var dataIndex = block
                while (dataIndex < symbolInfo.dataCapacity) {
                    blockData.append(codewords1[dataIndex])
                    dataIndex += blockCount
                }
                val blockEcc = ErrorCorrection.createEcc(errorSizes[block], blockData.toString())
                var eccIndex = block
                var eccPosition = 0
                while (eccIndex < errorSizes[block] * blockCount) {
                    withErrorCorrection.setCharAt(symbolInfo.dataCapacity + eccIndex, blockEcc[eccPosition])
                    eccIndex += blockCount
                    eccPosition++
                }
            }
        }

        // The placement matrix covers only the data regions joined together; finder and timing
        // borders are added later, when the ByteGrid is built.
        val placement = ModulePlacement(
            withErrorCorrection.toString(),
            symbolInfo.horizontalRegions() * symbolInfo.regionWidth,
            symbolInfo.verticalRegions() * symbolInfo.regionHeight
        )

        // pos counts codewords as they are placed; each placeModule call puts bit 1 to 8 of
        // codeword pos at one module, and the walk starts at row 4, column 0.
        var pos = 0
        var row = 4
        var col = 0
        do {
            // repeatedly first check for one of the special corner cases, then...
            if (row == placement.rows && col == 0) {
                placement.placeModule(placement.rows - 1, 0, pos, 1)
                placement.placeModule(placement.rows - 1, 1, pos, 2)
                placement.placeModule(placement.rows - 1, 2, pos, 3)
                placement.placeModule(0, placement.columns - 2, pos, 4)
                placement.placeModule(0, placement.columns - 1, pos, 5)
                placement.placeModule(1, placement.columns - 1, pos, 6)
                placement.placeModule(2, placement.columns - 1, pos, 7)
                placement.placeModule(3, placement.columns - 1, pos, 8)
                pos++
            }
            // The two rows - 2 cases never both apply: columns % 8 == 4 makes columns a multiple
            // of 4, which fails this test.
            if (row == placement.rows - 2 && col == 0 && placement.columns % 4 != 0) {
                placement.placeModule(placement.rows - 3, 0, pos, 1)
                placement.placeModule(placement.rows - 2, 0, pos, 2)
                placement.placeModule(placement.rows - 1, 0, pos, 3)
                placement.placeModule(0, placement.columns - 4, pos, 4)
                placement.placeModule(0, placement.columns - 3, pos, 5)
                placement.placeModule(0, placement.columns - 2, pos, 6)
                placement.placeModule(0, placement.columns - 1, pos, 7)
                placement.placeModule(1, placement.columns - 1, pos, 8)
                pos++
            }
            if (row == placement.rows - 2 && col == 0 && placement.columns % 8 == 4) {
                placement.placeModule(placement.rows - 3, 0, pos, 1)
                placement.placeModule(placement.rows - 2, 0, pos, 2)
                placement.placeModule(placement.rows - 1, 0, pos, 3)
                placement.placeModule(0, placement.columns - 2, pos, 4)
                placement.placeModule(0, placement.columns - 1, pos, 5)
                placement.placeModule(1, placement.columns - 1, pos, 6)
                placement.placeModule(2, placement.columns - 1, pos, 7)
                placement.placeModule(3, placement.columns - 1, pos, 8)
                pos++
            }
            // Reached only after the walk has moved below the matrix, at row rows + 4 and column
            // 2, and only when columns is a multiple of 8.
            if (row == placement.rows + 4 && col == 2 && placement.columns % 8 == 0) {
                placement.placeModule(placement.rows - 1, 0, pos, 1)
                placement.placeModule(placement.rows - 1, placement.columns - 1, pos, 2)
                placement.placeModule(0, placement.columns - 3, pos, 3)
                placement.placeModule(0, placement.columns - 2, pos, 4)
                placement.placeModule(0, placement.columns - 1, pos, 5)
                placement.placeModule(1, placement.columns - 3, pos, 6)
                placement.placeModule(1, placement.columns - 2, pos, 7)
                placement.placeModule(1, placement.columns - 1, pos, 8)
                pos++
            }
            // sweep upward diagonally, inserting successive characters...
            do {
                // A negative entry marks an unset module; the bounds are checked first because the
                // diagonal walk steps outside the matrix.
                if (row < placement.rows && col >= 0 && placement.bits[placement.columns * row + col] < 0) {
                    placement.placeUtah(row, col, pos)
                    pos++
                }
                row -= 2
                col += 2
            } while (row >= 0 && col < placement.columns)
            // These offsets move the walk to the start of the next diagonal, which is then swept
            // in the opposite direction.
            row += 1
            col += 3
            // and then sweep downward diagonally, inserting successive characters, ...
            do {
                if (row >= 0 && col < placement.columns && placement.bits[placement.columns * row + col] < 0) {
                    placement.placeUtah(row, col, pos)
                    pos++
                }
                row += 2
                col -= 2
            } while (row < placement.rows && col >= 0)
            // The outer loop ends only once both row and column have passed the matrix.
            row += 3
            col += 1

            // ...until the entire array is scanned
        } while (row < placement.rows || col < placement.columns)

        // Lastly, if the lower righthand corner is untouched, fill in fixed bit pattern
        val bits = placement.bits
        val rows = placement.rows
        val columns = placement.columns
        // Only the bottom-right module and its up-left diagonal neighbour are set; the other two
        // corner modules stay negative and are drawn light by the == 1 test below.
        if (bits[(rows - 1) * columns + (columns - 1)] < 0) {
            val set: Byte = 1
            bits[(rows - 1) * columns + (columns - 1)] = set
            bits[(rows - 2) * columns + (columns - 2)] = set
        }

        // Surround every data region with its finder and timing patterns
        val dataWidth = symbolInfo.horizontalRegions() * symbolInfo.regionWidth
        val dataHeight = symbolInfo.verticalRegions() * symbolInfo.regionHeight
        // Each vertical region adds two rows, a dashed top row and a solid bottom row. Example:
        // one 8x8 region gives 10 rows, with row 0 dashed, rows 1 to 8 data and row 9 solid.
        val symbol = ByteGrid(
            symbolInfo.symbolWidth(),
            symbolInfo.verticalRegions() * symbolInfo.regionHeight + (symbolInfo.verticalRegions() shl 1)
        )
        var yOut = 0
        for (y in 0 until dataHeight) {
            // A dashed row opens every region: even x is dark and odd x is light.
            if (y % symbolInfo.regionHeight == 0) {
                var xTop = 0
                for (x in 0 until symbolInfo.symbolWidth()) {
                    symbol.set(xTop, yOut, x % 2 == 0)
                    xTop++
                }
                yOut++
            }
            var xOut = 0
            for (x in 0 until dataWidth) {
                // Each region row starts with a solid dark column and ends with a column that is
                // dark only on even data rows, so the right edge alternates.
                if (x % symbolInfo.regionWidth == 0) {
                    symbol.set(xOut, yOut, true)
                    xOut++
                }
                symbol.set(xOut, yOut, placement.bits[placement.columns * y + x].toInt() == 1)
                xOut++
                val regionWidth = symbolInfo.regionWidth
                if (x % regionWidth == regionWidth - 1) {
                    symbol.set(xOut, yOut, y % 2 == 0)
                    xOut++
                }
            }
            yOut++
            val regionHeight = symbolInfo.regionHeight
            // A solid dark row closes every region.
            if (y % regionHeight == regionHeight - 1) {
                var xBottom = 0
                for (x in 0 until symbolInfo.symbolWidth()) {
                    symbol.set(xBottom, yOut, true)
                    xBottom++
                }
                yOut++
            }
        }

        // Scale the symbol into a 200x200 output, or keep its own size when it is larger
        val inputWidth = symbol.width
        val inputHeight = symbol.height
        // Example: a 22x22 symbol gives multiple 200 / 22 = 9, covering 198 pixels with 1 pixel of
        // padding on each side. If either side exceeds 200, the output takes the symbol's own
        // size, multiple works out to 1 and the padding is dropped.
        val outputWidth = Math.max(200, inputWidth)
        val outputHeight = Math.max(200, inputHeight)
        val multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight)
        var leftPadding = (outputWidth - inputWidth * multiple) / 2
        var topPadding = (outputHeight - inputHeight * multiple) / 2
        val output: PixelMatrix
        if (200 >= inputHeight && 200 >= inputWidth) {
            output = PixelMatrix(200, 200)
        } else {
            output = PixelMatrix(inputWidth, inputHeight)
            leftPadding = 0
            topPadding = 0
        }
        // Every pixel starts light; only dark modules are painted afterwards.
        for (i in output.bits.indices) {
            output.bits[i] = 0
        }
        var inputY = 0
        // topPadding doubles as the running output row, advancing by multiple per input row just
        // as outputX does per input column.
        while (inputY < inputHeight) {
            var outputX = leftPadding
            var inputX = 0
            while (inputX < inputWidth) {
                if (symbol.get(inputX, inputY).toInt() == 1) {
                    output.setRegion(outputX, topPadding, multiple, multiple)
                }
                inputX++
                outputX += multiple
            }
            inputY++
            topPadding += multiple
        }
        return output
    }

    /**
     * A value that is null or not a Target makes the cast throw.
     */
    override fun handle(value: Any?) {
        (value as Target).trigger()
    }

    // Cookies are neither stored nor loaded.
    override fun saveCookies(url: HttpUrl, cookies: List<*>) {
    }

    override fun loadCookies(url: HttpUrl) {
    }

    companion object {
        @JvmField
        var cached: ResultKt? = null

        @JvmField
        val ANIMATED_STATE_LIST_DRAWABLE = intArrayOf(
            android.R.attr.dither, android.R.attr.visible, android.R.attr.variablePadding,
            android.R.attr.constantSize, android.R.attr.enterFadeDuration, android.R.attr.exitFadeDuration
        )

        @JvmField
        val ANIMATED_STATE_LIST_DRAWABLE_ITEM = intArrayOf(android.R.attr.id, android.R.attr.drawable)

        @JvmField
        val ANIMATED_STATE_LIST_DRAWABLE_TRANSITION = intArrayOf(
            android.R.attr.drawable, android.R.attr.toId, android.R.attr.fromId,
            android.R.attr.reversible
        )

        /**
         * DEFAULT and NO_COOKIES are separate instances of this fieldless class.
         */
        @JvmField
        val DEFAULT = ResultKt()

        @JvmField
        val NO_COOKIES = ResultKt()

        /**
         * Each marker Symbol is created once here, so every user shares the same instance.
         */
        @JvmField
        val EMPTY = Symbol("EMPTY")

        @JvmField
        val OFFER_SUCCESS = Symbol("OFFER_SUCCESS")

        @JvmField
        val OFFER_FAILED = Symbol("OFFER_FAILED")

        @JvmField
        val POLL_FAILED = Symbol("POLL_FAILED")

        @JvmField
        val ENQUEUE_FAILED = Symbol("ENQUEUE_FAILED")

        @JvmField
        val ON_CLOSE_HANDLER_INVOKED = Symbol("ON_CLOSE_HANDLER_INVOKED")

        /**
         * Builds slash-separated JVM internal names without validating them; for example,
         * javaUtil("List") gives java/util/List.
         */
        @JvmStatic
        fun javaUtil(name: String): String = "java/util/$name"

        @JvmStatic
        fun javaFunction(name: String): String = "java/util/function/$name"

        @JvmStatic
        fun javaLang(name: String): String = "java/lang/$name"

        /**
         * Always returns a new list, filled through collectFragments.
         */
        @JvmStatic
        fun fragmentsOf(provider: FragmentProvider, fqName: QualifiedName): ArrayList<Any?> {
            val list = ArrayList<Any?>()
            collectFragments(provider, fqName, list)
            return list
        }

        @JvmStatic
        fun permitsRequestBody(method: String): Boolean = method != "GET" && method != "HEAD"

        // Binary search over the cumulative segment ends for the segment holding pos
        @JvmStatic
        fun segmentIndex(bytes: SegmentedBytes, pos: Int): Int {
            val directory = bytes.directory
            val key = pos + 1
            var low = 0
            var high = bytes.segments.size - 1
            while (low <= high) {
                val mid = (low + high) ushr 1
                val value = directory[mid]
                when {
                    value < key -> low = mid + 1
                    value > key -> high = mid - 1
                    else -> return mid
                }
            }
            val notFound = -low - 1
            return notFound.inv()
        }

        @JvmStatic
        fun throwOnFailure(value: Any?) {
            if (value is Outcome.Failure) {
                throw value.exception
            }
        }

        @JvmStatic
        fun wrapEnhancement(type: ResolvedType, enhancement: TypeNode?): ResolvedType {
            if (type is EnhancedType) {
                return wrapEnhancement(type.origin(), enhancement)
            }
            if (enhancement != null && enhancement != type) {
                val result = when (type) {
                    is SimpleTypeNode -> EnhancedSimpleType(type, enhancement)
                    is FlexibleTypeNode -> EnhancedFlexibleType(type, enhancement)
                    else -> throw NoWhenBranchMatchedException()
                }
                return result
            }
            return type
        }

        @JvmStatic
        fun listenersFor(listener: Any?, executor: Executor): Set<Any> {
            if (ListenerFlags.ENABLED.get()) {
                return Collections.singleton(ExecutorListener(listener, executor))
            }
            return Collections.emptySet()
        }

        @JvmStatic
        fun scaleColor(color: Int, factor: Float): Int {
            val alpha = Color.alpha(color)
            val red = MathUtil.roundToInt(Color.red(color) * factor)
            val green = MathUtil.roundToInt(Color.green(color) * factor)
            val blue = MathUtil.roundToInt(Color.blue(color) * factor)
            return Color.argb(
                alpha,
                if (red > 255) 255 else red,
                if (green > 255) 255 else green,
                if (blue > 255) 255 else blue
            )
        }

        @JvmStatic
        fun collectFragments(provider: FragmentProvider, fqName: QualifiedName, list: ArrayList<Any?>) {
            if (provider is CollectingFragmentProvider) {
                provider.collectFragments(fqName, list)
            } else {
                list.addAll(provider.fragments(fqName))
            }
        }

        @JvmStatic
        fun composeAnnotations(first: AnnotationGroup, second: AnnotationGroup): AnnotationGroup {
            return when {
                first.isEmpty() -> second
                second.isEmpty() -> first
                else -> CombinedAnnotations(first, second)
            }
        }

        @JvmStatic
        fun constructors(vararg signatures: String): Array<String> =
            signatures.map { "<init>(" + it + "" }.toTypedArray()

        @JvmStatic
        fun createFailure(exception: Throwable): Outcome.Failure = Outcome.Failure(exception)

        @JvmStatic
        fun diff(channel: Channel, other: Channel): ChannelChanges {
            val membersChanged = ChannelFields.members(channel) != ChannelFields.members(other)
            val nameChanged = channel.name != other.name
            val readChanged = channel.read != other.read
            val detailsChanged = t0_2.i(channel) != t0_2.i(other)
            val unreadCountChanged = channel.unreadCount != other.unreadCount && other.unreadCount != null
            val extraDataChanged = channel.extraData != other.extraData
            return ChannelChanges(
                nameChanged,
                membersChanged,
                membersChanged,
                detailsChanged,
                readChanged,
                unreadCountChanged,
                extraDataChanged
            )
        }

        @JvmStatic
        fun marshall(list: List<*>): ByteArray {
            val parcelables = ParcelableLists.toParcelableList(list)
            val bundle = Bundle()
            bundle.putParcelableArrayList("", parcelables)
            val parcel = Parcel.obtain()
            parcel.writeBundle(bundle)
            val bytes = parcel.marshall()
            parcel.recycle()
            return bytes
        }

        @JvmStatic
        fun createdAtOrThrow(message: Message) = checkNotNull(message.createdAt ?: message.createdLocallyAt) {
            "a message needs to have a non null value for either createdAt or createdLocallyAt"
        }

        @JvmStatic
        fun enhancementOf(type: TypeNode): TypeNode? = if (type is EnhancedType) type.enhancement() else null

        @JvmStatic
        fun supportedReactions(message: Message): List<Reaction> {
            return if (message.latestReactions.isEmpty()) {
                message.latestReactions
            } else {
                message.latestReactions.filter { reaction ->
                    ReactionSettings.Defaults.registry().reactions.keys.contains(reaction.type)
                }
            }
        }

        @JvmStatic
        fun supportedReactionCounts(message: Message): Map<String, Int> {
            return if (message.reactionCounts.isEmpty()) {
                message.reactionCounts
            } else {
                message.reactionCounts.filter { entry ->
                    ReactionSettings.Defaults.registry().reactions.keys.contains(entry.key)
                }
            }
        }

        @JvmStatic
        fun inClass(internalName: String, vararg signatures: String): LinkedHashSet<String> {
            val set = LinkedHashSet<String>()
            for (signature in signatures) {
                set.add("$internalName.$signature")
            }
            return set
        }

        @JvmStatic
        fun inJavaLang(name: String, vararg signatures: String): LinkedHashSet<String> =
            inClass(javaLang(name), *signatures)

        @JvmStatic
        fun inJavaUtil(name: String, vararg signatures: String): LinkedHashSet<String> =
            inClass(javaUtil(name), *signatures)

        @JvmStatic
        fun inheritEnhancement(type: ResolvedType, origin: TypeNode): ResolvedType =
            wrapEnhancement(type, enhancementOf(origin))

        @JvmStatic
        fun isDynamic(type: TypeNode): Boolean = type.unwrap() is DynamicTypeNode

        @JvmStatic
        fun hasNoFragments(provider: FragmentProvider, fqName: QualifiedName): Boolean =
            if (provider is CollectingFragmentProvider) provider.isEmpty(fqName) else fragmentsOf(provider, fqName).isEmpty()

        @JvmStatic
        fun isEphemeral(message: Message): Boolean = message.type == "ephemeral"

        @JvmStatic
        fun hasNoGetter(property: PropertyDescriptor): Boolean = property.getter == null

        @JvmStatic
        fun isMuted(channel: Channel): Boolean {
            val muted = channel.extraData["mutedChannel"] as Boolean?
            return muted ?: false
        }
    }
}
