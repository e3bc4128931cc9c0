/*
 * Turns each remote endpoint of ApiService into a suspend call that returns an ApiResult instead
 * of letting an Exception reach the caller. Every method goes through the same steps. It passes
 * its request to the matching service function unchanged, reads the status code and the parsed
 * body, and picks one ApiResult variant from the code. If the call throws, the exception type
 * picks the variant instead. The class keeps no mutable state beyond the injected service, and
 * Success wraps the whole BaseResponse envelope, so callers unwrap the payload themselves.
 */
package app.network

import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.data.models.request.general.FollowUnFollowRequest
import com.app.clivi.data.models.request.general.ViewCountRequest
import com.app.clivi.data.models.request.home.RemoveHahtagRequest
import com.app.clivi.data.models.request.home.ReportContentRequest
import com.app.clivi.data.models.request.instant.LikeRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.MetadataResponseItem
import com.app.clivi.data.models.response.profile.PeopleListData
import network.ApiResult
import java.net.HttpURLConnection
import java.net.UnknownHostException

// Each call maps the service's response (status code, parsed body, error body) to an ApiResult.
class GeneralApiManager
(
    private val service : ApiService
): RemoteDataSource{
    // Takes no request argument. On a 2xx code with a parsed body, the result is Success holding
    // BaseResponse<List<MetadataResponseItem>>, so callers read the list from inside the envelope
    // rather than from the ApiResult itself.
    override suspend fun getMetadata(): ApiResult<BaseResponse<List<MetadataResponseItem>>> {
        return try {
            // The service call sits inside the try so that a thrown network or parsing exception
            // reaches the catch below instead of propagating out of this suspend function.
            val rawResponse = service.getMetadata()
            val statusCode = rawResponse.code()
            // The body is read for every response but checked only in the success branch, so its
            // value is ignored for all other codes.
            val body = rawResponse.body()
            // 200..300 is an inclusive range, so 300 takes the same branch as 2xx codes. For
            // example, 201 with a body gives Success, while 204 with no body gives Error with the
            // unknown-error message.
            when (statusCode) {
                in 200..300 -> {
                    // The null check is what lets a successful status still fail: Success is only
                    // built when there is a non-null envelope to hand over.
                    if (body != null) {
                        ApiResult.Success(body)
                    } else {
                        ApiResult.Error("The application has encountered an unknown error.")
                    }
                }
                // Each named code maps to a fixed message, so the server's own explanation for
                // these codes is not passed through.
                HttpURLConnection.HTTP_BAD_REQUEST -> {
                    ApiResult.Error("Invalid syntax for this request was provided.")
                }
                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    // Unauthorized carries no message, so callers must match this variant
                    // separately rather than read text from it.
                    ApiResult.Unauthorized()
                }
                HttpURLConnection.HTTP_NOT_FOUND -> {
                    ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                }
                HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
                else -> {
                    // Any code not named above, such as 403 or 503, lands here and becomes Failure
                    // carrying the raw error body for the caller to interpret.
                    ApiResult.Failure(rawResponse.errorBody())
                }
            }
        } catch (e: Exception) {
            // The stack trace is printed before mapping because the returned ApiResult keeps only
            // a fixed message and drops the exception itself.
            e.printStackTrace()
            when (e) {
                is UnknownHostException -> {
                    ApiResult.NoInternet()
                }
                else -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
            }
        }
    }

    // Sends the LikeRequest as the payload for the delete. The body type is Any?, so Success only
    // says that a non-null envelope arrived, not what it contains.
    override suspend fun deleteFeed(feedRequest: LikeRequest): ApiResult<BaseResponse<Any?>> {
        return try {
            // The request object is forwarded as is; this method does no validation of it before
            // the call.
            val rawResponse = service.deleteFeed(feedRequest)
            val statusCode = rawResponse.code()
            val body = rawResponse.body()
            when (statusCode) {
                in 200..300 -> {
                    // With an Any? payload, a 2xx response without a parsed body still becomes
                    // Error, even though the delete may have been applied.
                    if (body != null) {
                        ApiResult.Success(body)
                    } else {
                        ApiResult.Error("The application has encountered an unknown error.")
                    }
                }
                HttpURLConnection.HTTP_BAD_REQUEST -> {
                    ApiResult.Error("Invalid syntax for this request was provided.")
                }
                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    ApiResult.Unauthorized()
                }
                HttpURLConnection.HTTP_NOT_FOUND -> {
                    ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                }
                HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
                else -> {
                    // Error bodies are passed through untouched for unlisted codes, so the caller
                    // decides how to read them.
                    ApiResult.Failure(rawResponse.errorBody())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            when (e) {
                is UnknownHostException -> {
                    // NoInternet is returned without a message, so UI text for this case has to
                    // come from the caller.
                    ApiResult.NoInternet()
                }
                else -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
            }
        }
    }

    // Posts a ViewCountRequest, the same request type incrementSearchCount takes. The two methods
    // differ only in which service function they call.
    override suspend fun incrementViewCount(viewCountRequest: ViewCountRequest): ApiResult<BaseResponse<Any?>> {
        return try {
            // One call per method invocation, with no retry; a failed increment is reported once
            // through the returned ApiResult.
            val rawResponse = service.incrementViewCount(viewCountRequest)
            val statusCode = rawResponse.code()
            val body = rawResponse.body()
            when (statusCode) {
                in 200..300 -> {
                    // A null envelope on 2xx is reported with the generic unknown-error text
                    // rather than as Failure, because there is no error body to carry.
                    if (body != null) {
                        ApiResult.Success(body)
                    } else {
                        ApiResult.Error("The application has encountered an unknown error.")
                    }
                }
                HttpURLConnection.HTTP_BAD_REQUEST -> {
                    ApiResult.Error("Invalid syntax for this request was provided.")
                }
                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    ApiResult.Unauthorized()
                }
                HttpURLConnection.HTTP_NOT_FOUND -> {
                    ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                }
                HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
                else -> {
                    // Only the unlisted codes keep the server's error body; the four named codes
                    // above replace it with fixed text.
                    ApiResult.Failure(rawResponse.errorBody())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            when (e) {
                is UnknownHostException -> {
                    ApiResult.NoInternet()
                }
                else -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
            }
        }
    }

    // Follows a team using FollowUnFollowRequest. That request type is shared by five methods
    // here: followTeam, blockUser, followUser, muteUser and subscribeUser.
    override suspend fun followTeam(request: FollowUnFollowRequest): ApiResult<BaseResponse<Any?>> {
        return try {
            // The response is not cached or stored; each call returns a fresh ApiResult built from
            // this one response.
            val rawResponse = service.followTeam(request)
            val statusCode = rawResponse.code()
            val body = rawResponse.body()
            when (statusCode) {
                in 200..300 -> {
                    if (body != null) {
                        ApiResult.Success(body)
                    } else {
                        ApiResult.Error("The application has encountered an unknown error.")
                    }
                }
                HttpURLConnection.HTTP_BAD_REQUEST -> {
                    ApiResult.Error("Invalid syntax for this request was provided.")
                }
                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    // As in the other methods, a 401 is not turned into Error, so callers that
                    // only check Success and Error would miss it.
                    ApiResult.Unauthorized()
                }
                HttpURLConnection.HTTP_NOT_FOUND -> {
                    ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                }
                HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
                else -> {
                    ApiResult.Failure(rawResponse.errorBody())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            when (e) {
                is UnknownHostException -> {
                    ApiResult.NoInternet()
                }
                else -> {
                    // Any Exception other than a host lookup failure, including a body that fails
                    // to parse, ends here with the same fixed internal-error text.
                    ApiResult.Error("Unexpected internal server error.")
                }
            }
        }
    }

    // Sends the same FollowUnFollowRequest type as followTeam, but to the block endpoint; the
    // result mapping is identical.
    override suspend fun blockUser(request: FollowUnFollowRequest): ApiResult<BaseResponse<Any?>> {
        return try {
            val rawResponse = service.blockUser(request)
            val statusCode = rawResponse.code()
            val body = rawResponse.body()
            when (statusCode) {
                in 200..300 -> {
                    if (body != null) {
                        ApiResult.Success(body)
                    } else {
                        ApiResult.Error("The application has encountered an unknown error.")
                    }
                }
                HttpURLConnection.HTTP_BAD_REQUEST -> {
                    ApiResult.Error("Invalid syntax for this request was provided.")
                }
                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    ApiResult.Unauthorized()
                }
                HttpURLConnection.HTTP_NOT_FOUND -> {
                    // The 404 text is fixed and does not say which resource was missing, so
                    // callers that need detail must log the request themselves.
                    ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                }
                HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
                else -> {
                    ApiResult.Failure(rawResponse.errorBody())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            when (e) {
                is UnknownHostException -> {
                    ApiResult.NoInternet()
                }
                else -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
            }
        }
    }

    // Passes a RemoveHahtagRequest to the hashtag removal endpoint and maps the reply like every
    // other method in this class.
    override suspend fun removeHashtag(request: RemoveHahtagRequest): ApiResult<BaseResponse<Any?>> {
        return try {
            val rawResponse = service.removeHashtag(request)
            val statusCode = rawResponse.code()
            val body = rawResponse.body()
            when (statusCode) {
                in 200..300 -> {
                    if (body != null) {
                        // Success wraps the envelope without looking inside it, so any status flag
                        // the server puts in the BaseResponse must be checked by the caller.
                        ApiResult.Success(body)
                    } else {
                        ApiResult.Error("The application has encountered an unknown error.")
                    }
                }
                HttpURLConnection.HTTP_BAD_REQUEST -> {
                    ApiResult.Error("Invalid syntax for this request was provided.")
                }
                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    ApiResult.Unauthorized()
                }
                HttpURLConnection.HTTP_NOT_FOUND -> {
                    ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                }
                HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
                else -> {
                    ApiResult.Failure(rawResponse.errorBody())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            when (e) {
                is UnknownHostException -> {
                    ApiResult.NoInternet()
                }
                else -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
            }
        }
    }

    // Uses the ViewCountRequest type for a search counter, mapping the reply exactly as
    // incrementViewCount does.
    override suspend fun incrementSearchCount(request: ViewCountRequest): ApiResult<BaseResponse<Any?>> {
        return try {
            val rawResponse = service.incrementSearchCount(request)
            val statusCode = rawResponse.code()
            val body = rawResponse.body()
            when (statusCode) {
                in 200..300 -> {
                    if (body != null) {
                        ApiResult.Success(body)
                    } else {
                        ApiResult.Error("The application has encountered an unknown error.")
                    }
                }
                HttpURLConnection.HTTP_BAD_REQUEST -> {
                    ApiResult.Error("Invalid syntax for this request was provided.")
                }
                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    ApiResult.Unauthorized()
                }
                HttpURLConnection.HTTP_NOT_FOUND -> {
                    ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                }
                HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
                else -> {
                    // For example, a 429 or 502 reply takes this branch, and the ApiResult holds
                    // that reply's error body rather than a message.
                    ApiResult.Failure(rawResponse.errorBody())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            when (e) {
                is UnknownHostException -> {
                    ApiResult.NoInternet()
                }
                else -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
            }
        }
    }

    // Follows a user through the shared FollowUnFollowRequest. The reply has an Any? payload, so
    // only the outcome variant is meaningful.
    override suspend fun followUser(request: FollowUnFollowRequest): ApiResult<BaseResponse<Any?>> {
        return try {
            val rawResponse = service.followUser(request)
            val statusCode = rawResponse.code()
            val body = rawResponse.body()
            when (statusCode) {
                in 200..300 -> {
                    if (body != null) {
                        ApiResult.Success(body)
                    } else {
                        ApiResult.Error("The application has encountered an unknown error.")
                    }
                }
                HttpURLConnection.HTTP_BAD_REQUEST -> {
                    ApiResult.Error("Invalid syntax for this request was provided.")
                }
                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    ApiResult.Unauthorized()
                }
                HttpURLConnection.HTTP_NOT_FOUND -> {
                    // The wording mentions documentation, but it is returned the same way as the
                    // other fixed Error messages.
                    ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                }
                HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
                else -> {
                    ApiResult.Failure(rawResponse.errorBody())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            when (e) {
                is UnknownHostException -> {
                    ApiResult.NoInternet()
                }
                else -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
            }
        }
    }

    // Sends a PaginationRequest unchanged, so paging state such as which page to fetch is kept by
    // the caller. The declared payload is List<PeopleListData?>?, so even a Success may hold a
    // null list or null entries that callers must skip.
    override suspend fun getUserStates(request: PaginationRequest): ApiResult<BaseResponse<List<PeopleListData?>?>> {
        return try {
            val rawResponse = service.getUserStates(request)
            val statusCode = rawResponse.code()
            val body = rawResponse.body()
            when (statusCode) {
                in 200..300 -> {
                    // Only the envelope is null-checked; an envelope whose list is null or empty
                    // still counts as Success.
                    if (body != null) {
                        ApiResult.Success(body)
                    } else {
                        ApiResult.Error("The application has encountered an unknown error.")
                    }
                }
                HttpURLConnection.HTTP_BAD_REQUEST -> {
                    ApiResult.Error("Invalid syntax for this request was provided.")
                }
                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    ApiResult.Unauthorized()
                }
                HttpURLConnection.HTTP_NOT_FOUND -> {
                    ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                }
                HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
                else -> {
                    // Unlisted codes return Failure here too; no paging information from the
                    // request is added to the result.
                    ApiResult.Failure(rawResponse.errorBody())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            when (e) {
                is UnknownHostException -> {
                    ApiResult.NoInternet()
                }
                else -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
            }
        }
    }

    // Sends a ReportContentRequest and returns an Any? envelope. Success therefore confirms only
    // that the server replied with a non-null body on a code in 200..300.
    override suspend fun reportContent(request: ReportContentRequest): ApiResult<BaseResponse<Any?>> {
        return try {
            // The catch below also covers failures raised while the service serialises the report
            // request, mapping them to the generic Error.
            val rawResponse = service.reportContent(request)
            val statusCode = rawResponse.code()
            val body = rawResponse.body()
            when (statusCode) {
                in 200..300 -> {
                    if (body != null) {
                        ApiResult.Success(body)
                    } else {
                        ApiResult.Error("The application has encountered an unknown error.")
                    }
                }
                HttpURLConnection.HTTP_BAD_REQUEST -> {
                    ApiResult.Error("Invalid syntax for this request was provided.")
                }
                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    ApiResult.Unauthorized()
                }
                HttpURLConnection.HTTP_NOT_FOUND -> {
                    ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                }
                HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
                else -> {
                    ApiResult.Failure(rawResponse.errorBody())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            when (e) {
                is UnknownHostException -> {
                    ApiResult.NoInternet()
                }
                else -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
            }
        }
    }

    // Mutes a user through the shared FollowUnFollowRequest. The branch order and messages match
    // blockUser, so callers can handle both results with the same code.
    override suspend fun muteUser(request: FollowUnFollowRequest): ApiResult<BaseResponse<Any?>> {
        return try {
            val rawResponse = service.muteUser(request)
            val statusCode = rawResponse.code()
            val body = rawResponse.body()
            when (statusCode) {
                in 200..300 -> {
                    if (body != null) {
                        ApiResult.Success(body)
                    } else {
                        ApiResult.Error("The application has encountered an unknown error.")
                    }
                }
                HttpURLConnection.HTTP_BAD_REQUEST -> {
                    ApiResult.Error("Invalid syntax for this request was provided.")
                }
                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    ApiResult.Unauthorized()
                }
                HttpURLConnection.HTTP_NOT_FOUND -> {
                    ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                }
                HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
                else -> {
                    ApiResult.Failure(rawResponse.errorBody())
                }
            }
        } catch (e: Exception) {
            // The exception is printed and then dropped; nothing other than the variant and its
            // fixed message reaches the caller.
            e.printStackTrace()
            when (e) {
                is UnknownHostException -> {
                    ApiResult.NoInternet()
                }
                else -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
            }
        }
    }

    // Subscribes to a user with the shared FollowUnFollowRequest, the fifth method using that
    // type, and returns the same set of ApiResult variants as the others.
    override suspend fun subscribeUser(request: FollowUnFollowRequest): ApiResult<BaseResponse<Any?>> {
        return try {
            val rawResponse = service.subscribeUser(request)
            val statusCode = rawResponse.code()
            val body = rawResponse.body()
            when (statusCode) {
                in 200..300 -> {
                    if (body != null) {
                        ApiResult.Success(body)
                    } else {
                        ApiResult.Error("The application has encountered an unknown error.")
                    }
                }
                HttpURLConnection.HTTP_BAD_REQUEST -> {
                    ApiResult.Error("Invalid syntax for this request was provided.")
                }
                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    ApiResult.Unauthorized()
                }
                HttpURLConnection.HTTP_NOT_FOUND -> {
                    ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                }
                HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
                else -> {
                    // For example, a 409 reply ends here, and the caller receives Failure holding
                    // that reply's raw error body.
                    ApiResult.Failure(rawResponse.errorBody())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            when (e) {
                is UnknownHostException -> {
                    // Only a host lookup failure yields NoInternet; every other Exception from the
                    // subscribe call becomes the generic Error below.
                    ApiResult.NoInternet()
                }
                else -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
            }
        }
    }

}
