/*
 * Models the states a backend call's LiveData holds; only Error and Failure carry a message, and
 * all others keep the default null.
 */
package network

import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * The outcome of one backend call as the API managers hand it to the view models: the reply body on
 * success, or the kind of failure with a message to show.
 */
sealed class ApiResult<out T> {
    open val message: String? get() = null

    data class Success<out T>(val data: T) : ApiResult<T>()

    /** A fixed message for a known status code or an unexpected exception. */
    class Error(override val message: String?) : ApiResult<Nothing>()

    /** Any other status: the message is the "message" field of the server's error body, if it has one. */
    class Failure(errorBody: ResponseBody?) : ApiResult<Nothing>() {
        /**
         * The body is read and closed here, during construction. {"message":"Bad code"} gives "Bad
         * code". A body lacking that field, or not JSON at all, gives its whole text, and no body
         * gives null.
         */
        override val message: String? = errorBody?.use { body ->
            body.string().let { text -> runCatching { JSONObject(text).optString("message").ifEmpty { null } }.getOrNull() ?: text }
        }
    }

    class NoInternet : ApiResult<Nothing>()

    class Unauthorized : ApiResult<Nothing>()

    object Prepare : ApiResult<Nothing>()

    object Empty : ApiResult<Nothing>()

    class Loading(val isLoadMore: Boolean = false, val isRefresh: Boolean = false) : ApiResult<Nothing>()
}
