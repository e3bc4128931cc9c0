/*
 * Gathers independent helpers on one singleton: creating kotlinx channels from a capacity and
 * overflow policy, converting dp to pixels with the system display density, draining a channel
 * into a flow collector, finding the JVM class of reflected types, parsing JSON text into tree
 * elements, escaping and joining names, and converting between Stream chat user DTOs and models.
 * The helpers share no state; the only mutable field is the public worker thread, which nothing
 * shown reads. The two erasure properties call each other to resolve type-parameter bounds, and
 * parseJsonString relies on readJsonValue for the actual read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chat.util

import android.content.res.Resources
import android.util.DisplayMetrics

import com.google.gson.JsonIOException
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.MalformedJsonException

import io.getstream.chat.android.client.api2.model.dto.DeviceDto
import io.getstream.chat.android.client.api2.model.dto.DownstreamUserDto
import io.getstream.chat.android.client.api2.model.dto.UpstreamUserDto
import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.client.models.ChannelMute
import io.getstream.chat.android.client.models.Device
import io.getstream.chat.android.client.models.PushProvider
import io.getstream.chat.android.client.models.User

import java.io.IOException
import java.io.StringReader

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

import kotlinx.coroutines.channels.AbstractChannel
import kotlinx.coroutines.channels.ArrayChannel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ConflatedChannel
import kotlinx.coroutines.channels.LinkedListChannel
import kotlinx.coroutines.channels.RendezvousChannel
import kotlinx.coroutines.flow.FlowCollector

public object UserMapper : kh.t0_2 {
    public var worker: Thread? = null

    /**
     * Picks a channel implementation from the capacity constant, and every channel is built with
     * no undelivered-element handler.
     */
    public fun <E> createChannel(
        capacity: Int = Channel.RENDEZVOUS,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    ): AbstractChannel<E> = when (capacity) {
        // A rendezvous channel has no slot, so any drop policy is given a one-element array buffer
        // to drop from.
        Channel.RENDEZVOUS ->
            if (onBufferOverflow == BufferOverflow.SUSPEND) RendezvousChannel(null)
            else ArrayChannel(1, onBufferOverflow, null)

        Channel.CONFLATED -> {
            // A conflated channel already keeps only the latest value, so any other overflow
            // policy throws IllegalArgumentException here.
            require(onBufferOverflow == BufferOverflow.SUSPEND) {
                "CONFLATED capacity cannot be used with non-default onBufferOverflow"
            }
            ConflatedChannel(null)
        }

        Channel.UNLIMITED ->
            LinkedListChannel(null)

        // BUFFERED uses the library's default capacity when senders suspend; with a drop policy it
        // shrinks to a single slot.
        Channel.BUFFERED ->
            ArrayChannel(
                if (onBufferOverflow == BufferOverflow.SUSPEND) Channel.CHANNEL_DEFAULT_CAPACITY else 1,
                onBufferOverflow,
                null
            )

        else ->
            if (capacity == 1 && onBufferOverflow == BufferOverflow.DROP_OLDEST) ConflatedChannel(null)
            else ArrayChannel(capacity, onBufferOverflow, null)
    }

    public fun dpToPx(dp: Int): Int {
        // Passes the float pixel value through a2.b_2.o to get the Int result.
        return a2.b_2.o(dpToPixels(dp))
    }

    public fun dpToPixels(dp: Int): Float {
        // Uses system resources rather than an app context; for example, density 2.0 and dp 16
        // give 32.0.
        val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
        return dp * displayMetrics.density
    }

    /**
     * Emits every element received from [channel] until it is closed, rethrowing its close cause.
     */
    public suspend fun <T> emitFromChannel(
        collector: FlowCollector<T>,
        channel: Channel<T>,
        ignoreClosed: Boolean
    ) {
        a5.b_2.o(collector)
        var cause: Throwable? = null
        try {
            while (true) {
                // receiveCatching suspends until an element arrives or the channel closes, and
                // reports a close as a result instead of throwing.
                val result = channel.receiveCatching()
                if (result.isClosed) {
                    // A close with a cause is rethrown, while a normal close just ends the loop.
                    result.exceptionOrNull()?.let { throw it }
                    break
                }
                collector.emit(result.getOrThrow())
            }
        } catch (e: Throwable) {
            // The cause is recorded so the finally block can hand it on, and it is then rethrown
            // unchanged.
            cause = e
            throw e
        } finally {
            // Only when ignoreClosed is true does az.h_2.g receive the channel and the cause,
            // which stays null after a normal close.
            if (ignoreClosed) az.h_2.g(channel, cause)
        }
    }

    /**
     * A KClass is its own erasure, a type parameter is erased through its upper bounds, and any
     * other classifier throws.
     */
    public val KClassifier.jvmErasure: KClass<*>
        get() = when (this) {
            is KClass<*> ->
                this

            is KTypeParameter -> {
                // If no bound passes the filter, sv.b0_2.W picks from the bounds; when that gives
                // null, the erasure falls back to Any::class.
                val bounds = upperBounds
                // Prefer the first bound whose class descriptor is of a kind other than 2 or 5.
                val upperBound = bounds.firstOrNull { bound ->
                    val descriptor = (bound as KTypeImpl).type.H0().j() as? tw.e_2
                    descriptor != null && descriptor.r() != 2 && descriptor.r() != 5
                } ?: sv.b0_2.W(bounds) as KType?

                upperBound?.typeErasure ?: Any::class
            }

            else ->
                throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $this")
        }

    /**
     * Calls jvmErasure, so a bound such as T : List<U> is resolved recursively; a type with no
     * classifier throws.
     */
    public val KType.typeErasure: KClass<*>
        get() = classifier?.jvmErasure
            ?: throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $this")

    /**
     * Returns null when the key is absent; a value that is not a String makes the cast throw
     * ClassCastException.
     */
    public val Attachment.uploadId: String?
        get() = extraData["uploadId"] as String?

    public fun <T> arrayIterator(array: Array<T>): ew.b_2<T> =
        ew.b_2(array)

    public fun readJsonValue(
        reader: jl.a_2
    ): gl.b_2 {
        // Turns reader.z on for the parse and restores the caller's setting in finally, even when
        // the parse fails.
        val previous = reader.z
        reader.z = true
        try {
            return j2.g2_2.p(reader)
        } catch (e: StackOverflowError) {
            throw JsonParseException("Failed parsing JSON source: $reader to Json", e)
        } catch (e: OutOfMemoryError) {
            throw JsonParseException("Failed parsing JSON source: $reader to Json", e)
        } finally {
            reader.z = previous
        }
    }

    public fun parseJsonString(
        json: String
    ): gl.b_2 {
        val reader = StringReader(json)
        // MalformedJsonException is a subclass of IOException, so its catch must stay before the
        // IOException catch to map it to a syntax error.
        try {
            val jsonReader = jl.a_2(reader)
            val element = readJsonValue(jsonReader)
            // 10 is the reader's end-of-document token.
            if (element !is gl.c_2 && jsonReader.Y() != 10) {
                throw JsonSyntaxException("Did not consume the entire document.")
            }
            return element
        } catch (ignored: MalformedJsonException) {
            throw JsonSyntaxException(ignored)
        } catch (e: IOException) {
            throw JsonIOException(e)
        } catch (e: NumberFormatException) {
            throw JsonSyntaxException(e)
        }
    }

    /**
     * Adds [block] to [current], which holds nothing, a single element or an [ArrayList] of elements.
     */
    @Suppress("UNCHECKED_CAST")
    public fun appendValue(
        current: Any?,
        block: az.k_2,
    ): Any =
        when (current) {
            // With nothing stored yet, the block itself becomes the value, so a list is created
            // only once a second element arrives.
            null ->
                block

            is ArrayList<*> -> {
                (current as ArrayList<Any?>).add(block)
                // The existing list is mutated and returned as the same instance, so any holder of
                // that reference sees the addition.
                current
            }

            else ->
                ArrayList<Any?>(4).apply {
                    // The earlier value goes first, which keeps insertion order.
                    add(current)
                    add(block)
                }
        }

    /**
     * Wraps the name in backticks when it is in tx.n_2.a or contains any character other than a
     * letter, digit or underscore; for example, "my-name" becomes "`my-name`" and "foo_1" stays as
     * it is.
     */
    public fun rx.e_2.escapeName(): String =
        this.k().let { name ->
            if (name in tx.n_2.a || !name.all { it == '_' || it.isLetterOrDigit() }) "`$name`" else name
        }

    public fun List<rx.e_2>.joinNames(): String =
        buildString {
            for (name in this@joinNames) {
                // A dot is added only once the builder holds text, so ["a", "b"] gives "a.b" with
                // no leading dot.
                if (isNotEmpty()) append(".")
                append(name.escapeName())
            }
        }

    @Suppress("UNCHECKED_CAST")
    public fun <T : Enum<T>> Set<T>.fold(
        meters: T,
        exclude: T,
        recursiveTotalDepthMeters: T?,
        excludeRecursiveTotalDepthMeters: Boolean
    ): T? {
        // In this mode the result is meters if the set contains it, otherwise exclude, otherwise
        // null; a set {meters} with the third argument equal to exclude yields null, and any other
        // non-null third argument is returned as it is.
        if (excludeRecursiveTotalDepthMeters) {
            val resolved = if (contains(meters)) meters else if (contains(exclude)) exclude else null
            return if (resolved == meters && recursiveTotalDepthMeters == exclude) null
            else recursiveTotalDepthMeters ?: resolved
        }
        // Otherwise the set, combined with the non-null third argument through sv.p0_2.w and
        // sv.b0_2.z0, goes to sv.b0_2.o0, and that result is cast to T?.
        return sv.b0_2.o0(
            if (recursiveTotalDepthMeters != null) sv.b0_2.z0(sv.p0_2.w(this, recursiveTotalDepthMeters))
            else this
        ) as T?
    }

    @Suppress("UNCHECKED_CAST")
    public fun suspendRunCatching(
        coroutine: az.v_2<*>,
        receiver: az.v_2<*>,
        block: Function2<*, *, *>
    ): Any? {
        // Invokes the block with the receiver and with coroutine as its continuation; a throwable
        // is wrapped in vy.u_2 instead of propagating.
        val result = try {
            (block as Function2<Any?, Any?, Any?>).invoke(receiver, coroutine)
        } catch (e: Throwable) {
            vy.u_2(e, false)
        }
        if (result === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        // coroutine.b0 turns the block's result into a state: e.k_2.e0 means the coroutine must
        // still wait, a vy.u_2 has its throwable a rethrown, and any other state is passed through
        // e.k_2.b.
        val state = coroutine.b0(result)
        if (state === e.k_2.e0) {
            return COROUTINE_SUSPENDED
        }
        if (state is vy.u_2) {
            throw state.a
        }
        return e.k_2.b(state)
    }

    /**
     * Builds a result with a null value and the given error.
     */
    public fun errorResult(result: co.a_2): np.b_2<Nothing> =
        np.b_2<Nothing>(null, result)

    /**
     * Maps a successful value with [mapper]; an error is passed on unchanged.
     */
    public fun <T, R> np.b_2<T>.map(
        mapper: (T) -> R
    ): np.b_2<R> =
        if (d()) np.b_2<R>(mapper(a())) else np.b_2<R>(b())

    /**
     * Null name and image become empty strings, and null device, mute and channel-mute lists
     * become empty lists.
     */
    public fun DownstreamUserDto.toUser(): User =
        User(
            id,
            role,
            name ?: "",
            image ?: "",
            invisible,
            banned,
            (devices ?: emptyList()).map { device ->
                Device(
                    device.id,
                    PushProvider.fromKey(device.push_provider),
                    device.provider_name
                )
            },
            online,
            created_at,
            updated_at,
            last_active,
            total_unread_count,
            unread_channels,
            (mutes ?: emptyList()).map { e.g_2.S(it) },
            teams,
            (channel_mutes ?: emptyList()).map {
                // The muting user is converted by calling toUser again.
                ChannelMute(
                    it.user.toUser(),
                    ao.b_2.u(it.channel),
                    it.created_at,
                    it.updated_at,
                    it.expires
                )
            },
            sv.m0_2.R(extraData)
        )

    /**
     * Builds an UpstreamUserDto, passing each device's token, provider key and provider name.
     */
    public fun User.toDownstreamUserDto(): UpstreamUserDto =
        UpstreamUserDto(
            banned,
            id,
            name,
            image,
            invisible,
            role,
            devices.map { device ->
                DeviceDto(
                    device.token,
                    device.pushProvider.key,
                    device.providerName
                )
            },
            teams,
            extraData
        )

    override fun a(): Any {
        // Loads the shared list's class before the value is read.
        @Suppress("UNUSED_VARIABLE")
        val list = kh.v0_2.a
        // The value from eh.y9_2.z.a().v() is converted to Int and returned boxed as Any.
        return eh.y9_2.z.a().v().toInt()
    }
}
