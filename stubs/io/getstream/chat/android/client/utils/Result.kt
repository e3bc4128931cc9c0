// Stand-in for the Stream chat SDK 5.x (not served by any registry): the result of a chat call,
// either data or a ChatError.
package io.getstream.chat.android.client.utils

import io.getstream.chat.android.client.errors.ChatError

open class Result<T : Any> protected constructor(private val value: T?, private val chatError: ChatError?) {

    val isSuccess: Boolean get() = chatError == null
    val isError: Boolean get() = chatError != null

    fun data(): T = value ?: throw IllegalStateException("Result is an error: ${chatError?.message}")

    fun error(): ChatError = chatError ?: throw IllegalStateException("Result is a success")

    companion object {
        @JvmStatic
        fun <T : Any> success(data: T): Result<T> = Result(data, null)

        @JvmStatic
        fun <T : Any> error(error: ChatError): Result<T> = Result(null, error)
    }
}
