// Stand-in for the Stream chat SDK 5.x (not served by any registry): the error of a failed chat call.
package io.getstream.chat.android.client.errors

open class ChatError(val message: String? = null, val cause: Throwable? = null)
