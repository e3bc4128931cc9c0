/*
 * Wraps every tournament call of the injected TournamentApi so that callers get an ApiResult
 * instead of a raw response or a thrown exception. Each method takes the same path. It invokes the
 * matching api function with the caller's argument, reads the status code, and maps it to Success,
 * Error, Unauthorized or Failure. Exceptions are caught and turned into NoInternet or Error. The
 * class keeps no state besides the api reference, so its methods have no required call order and
 * do not affect one another.
 */
package app.tournament

import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.data.models.request.tournament.ParticipateRequest
import com.app.clivi.data.models.request.tournament.SubmitResultRequest
import com.app.clivi.data.models.request.tournament.TournamentReportResultRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.tournament.PlayersItem
import com.app.clivi.data.models.response.tournament.RoundDetailsResponse
import com.app.clivi.data.models.response.tournament.TournamentDetailsResponse
import com.app.clivi.data.models.response.tournament.TournamentItem
import com.app.clivi.data.models.response.tournament.TournamentListData
import com.app.clivi.data.models.response.tournament.TournamentLobbyData
import network.ApiResult
import java.net.UnknownHostException

/**
 * Implements TournamentRepository by delegating each request to api. The nine overrides differ
 * only in which api function they call and which body type they unwrap, so any change to the
 * status mapping or the messages must be repeated in all of them to keep results consistent.
 */
class TournamentApiManager(private val api: TournamentApi) : TournamentRepository {

    /**
     * Sends a participation request. The payload is typed BaseResponse<Any>, so callers receive
     * the envelope without a specific data type.
     */
    override suspend fun participate(request: ParticipateRequest): ApiResult<BaseResponse<Any>> {
        try {
            // Anything thrown by this call, such as a failed host lookup, lands in the catch below
            // instead of escaping to the caller.
            val response = api.participate(request)
            return when {
                // The range is inclusive at both ends, so any code from 200 through 300 takes this
                // branch. For example, 201 or 204 count as success here, while 199 or 301 fall
                // through the later checks and end as Failure.
                response.code() in 200..300 -> {
                    val data = response.body()
                    // A success code alone is not enough. When body() returns null the caller gets
                    // an Error, so Success always carries a non-null BaseResponse.
                    if (data != null) ApiResult.Success(data) else ApiResult.Error("The application has encountered an unknown error.")
                }
                response.code() == 400 -> ApiResult.Error("Invalid syntax for this request was provided.")
                // 401 maps to Unauthorized, which carries no message, unlike the Error branches
                // around it.
                response.code() == 401 -> ApiResult.Unauthorized()
                response.code() == 404 -> ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                // Any status not matched so far, such as 403 or 503, reaches the else branch and
                // is returned as Failure holding the raw errorBody() for the caller to interpret.
                response.code() == 500 -> ApiResult.Error("Unexpected internal server error.")
                else -> ApiResult.Failure(response.errorBody())
            }
        } catch (e: Exception) {
            // The exception is only printed to standard error and never rethrown, so the returned
            // ApiResult is the caller's only sign of the failure.
            e.printStackTrace()
            // UnknownHostException, which is thrown when a host name cannot be resolved, is
            // reported as NoInternet. Every other exception becomes the same Error text that an
            // HTTP 500 produces.
            return when (e) {
                is UnknownHostException -> ApiResult.NoInternet()
                else -> ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * Fetches one page of participants described by the PaginationRequest. The status mapping is
     * identical to participate, and only the payload type, a list of PlayersItem, differs.
     */
    override suspend fun getParticipants(request: PaginationRequest): ApiResult<BaseResponse<List<PlayersItem>>> {
        try {
            val response = api.getParticipants(request)
            return when {
                response.code() in 200..300 -> {
                    val data = response.body()
                    // An empty participant list in a non-null body is still Success. Only a
                    // missing body turns into the unknown-error message.
                    if (data != null) ApiResult.Success(data) else ApiResult.Error("The application has encountered an unknown error.")
                }
                response.code() == 400 -> ApiResult.Error("Invalid syntax for this request was provided.")
                response.code() == 401 -> ApiResult.Unauthorized()
                response.code() == 404 -> ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                response.code() == 500 -> ApiResult.Error("Unexpected internal server error.")
                else -> ApiResult.Failure(response.errorBody())
            }
        } catch (e: Exception) {
            // Printing happens before the type check, so both the NoInternet and the Error path
            // leave a stack trace.
            e.printStackTrace()
            return when (e) {
                is UnknownHostException -> ApiResult.NoInternet()
                else -> ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * Submits a result with the same mapping as participate. A 400 here yields the invalid-syntax
     * Error rather than Failure, so the server's error body is not passed on for that code.
     */
    override suspend fun submitResult(request: SubmitResultRequest): ApiResult<BaseResponse<Any>> {
        try {
            val response = api.submitResult(request)
            return when {
                response.code() in 200..300 -> {
                    val data = response.body()
                    if (data != null) ApiResult.Success(data) else ApiResult.Error("The application has encountered an unknown error.")
                }
                // Because 400 is matched explicitly, errorBody() is only handed to the caller for
                // codes outside 200..300 and these four.
                response.code() == 400 -> ApiResult.Error("Invalid syntax for this request was provided.")
                response.code() == 401 -> ApiResult.Unauthorized()
                response.code() == 404 -> ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                response.code() == 500 -> ApiResult.Error("Unexpected internal server error.")
                else -> ApiResult.Failure(response.errorBody())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return when (e) {
                is UnknownHostException -> ApiResult.NoInternet()
                else -> ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * Loads a page of tournaments as a list of TournamentItem. The api function and the payload
     * type are the only differences from getParticipants.
     */
    override suspend fun getTournaments(request: PaginationRequest): ApiResult<BaseResponse<List<TournamentItem>>> {
        try {
            val response = api.getTournaments(request)
            return when {
                response.code() in 200..300 -> {
                    val data = response.body()
                    if (data != null) ApiResult.Success(data) else ApiResult.Error("The application has encountered an unknown error.")
                }
                response.code() == 400 -> ApiResult.Error("Invalid syntax for this request was provided.")
                response.code() == 401 -> ApiResult.Unauthorized()
                response.code() == 404 -> ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                // A 500 and any non-network exception produce the same message, so callers see the
                // same Error for both.
                response.code() == 500 -> ApiResult.Error("Unexpected internal server error.")
                else -> ApiResult.Failure(response.errorBody())
            }
        } catch (e: Exception) {
            // The catch clause takes any Exception, so every failure inside the try is converted
            // to an ApiResult before it reaches the caller.
            e.printStackTrace()
            return when (e) {
                is UnknownHostException -> ApiResult.NoInternet()
                else -> ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * Loads a page of tournament summaries as a list of TournamentListData, using the same request
     * type and mapping as getTournaments.
     */
    override suspend fun getTournamentSummaries(request: PaginationRequest): ApiResult<BaseResponse<List<TournamentListData>>> {
        try {
            val response = api.getTournamentSummaries(request)
            return when {
                // For example, a 200 with a body gives Success(body), a 200 without one gives the
                // unknown-error Error, and 302 gives Failure.
                response.code() in 200..300 -> {
                    val data = response.body()
                    if (data != null) ApiResult.Success(data) else ApiResult.Error("The application has encountered an unknown error.")
                }
                response.code() == 400 -> ApiResult.Error("Invalid syntax for this request was provided.")
                response.code() == 401 -> ApiResult.Unauthorized()
                response.code() == 404 -> ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                response.code() == 500 -> ApiResult.Error("Unexpected internal server error.")
                else -> ApiResult.Failure(response.errorBody())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return when (e) {
                is UnknownHostException -> ApiResult.NoInternet()
                else -> ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * Passes the id to api unchanged. No check is made here for an empty or unknown id, so the
     * outcome depends entirely on the status the server returns. For example, a 404 gives the
     * not-found Error.
     */
    override suspend fun getLobby(id: String): ApiResult<BaseResponse<List<TournamentLobbyData>>> {
        try {
            val response = api.getLobby(id)
            return when {
                response.code() in 200..300 -> {
                    val data = response.body()
                    if (data != null) ApiResult.Success(data) else ApiResult.Error("The application has encountered an unknown error.")
                }
                response.code() == 400 -> ApiResult.Error("Invalid syntax for this request was provided.")
                response.code() == 401 -> ApiResult.Unauthorized()
                response.code() == 404 -> ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                response.code() == 500 -> ApiResult.Error("Unexpected internal server error.")
                else -> ApiResult.Failure(response.errorBody())
            }
        } catch (e: Exception) {
            // A dropped connection that is not an UnknownHostException goes to the generic Error
            // branch, not NoInternet.
            e.printStackTrace()
            return when (e) {
                is UnknownHostException -> ApiResult.NoInternet()
                else -> ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * Fetches round details by id. Unlike the list methods, its payload is a single
     * RoundDetailsResponse inside BaseResponse.
     */
    override suspend fun getRoundDetails(id: String): ApiResult<BaseResponse<RoundDetailsResponse>> {
        try {
            val response = api.getRoundDetails(id)
            return when {
                response.code() in 200..300 -> {
                    val data = response.body()
                    if (data != null) ApiResult.Success(data) else ApiResult.Error("The application has encountered an unknown error.")
                }
                response.code() == 400 -> ApiResult.Error("Invalid syntax for this request was provided.")
                response.code() == 401 -> ApiResult.Unauthorized()
                response.code() == 404 -> ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                response.code() == 500 -> ApiResult.Error("Unexpected internal server error.")
                else -> ApiResult.Failure(response.errorBody())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return when (e) {
                is UnknownHostException -> ApiResult.NoInternet()
                else -> ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * Fetches tournament details by id with the same mapping as getRoundDetails. Only the api
     * function and the TournamentDetailsResponse payload differ.
     */
    override suspend fun getTournamentDetails(id: String): ApiResult<BaseResponse<TournamentDetailsResponse>> {
        try {
            val response = api.getTournamentDetails(id)
            return when {
                response.code() in 200..300 -> {
                    val data = response.body()
                    if (data != null) ApiResult.Success(data) else ApiResult.Error("The application has encountered an unknown error.")
                }
                response.code() == 400 -> ApiResult.Error("Invalid syntax for this request was provided.")
                response.code() == 401 -> ApiResult.Unauthorized()
                response.code() == 404 -> ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                response.code() == 500 -> ApiResult.Error("Unexpected internal server error.")
                else -> ApiResult.Failure(response.errorBody())
            }
        } catch (e: Exception) {
            // Both branches return, so this method never completes without producing an ApiResult.
            e.printStackTrace()
            return when (e) {
                is UnknownHostException -> ApiResult.NoInternet()
                else -> ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * Sends a tournament result report and returns BaseResponse<Any> like participate and
     * submitResult. A success code with a null body still yields Error, so a caller must not treat
     * only the status as proof that the report was stored.
     */
    override suspend fun reportResult(request: TournamentReportResultRequest): ApiResult<BaseResponse<Any>> {
        try {
            val response = api.reportResult(request)
            return when {
                response.code() in 200..300 -> {
                    val data = response.body()
                    if (data != null) ApiResult.Success(data) else ApiResult.Error("The application has encountered an unknown error.")
                }
                response.code() == 400 -> ApiResult.Error("Invalid syntax for this request was provided.")
                response.code() == 401 -> ApiResult.Unauthorized()
                response.code() == 404 -> ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                // As in every method, 500 is the last explicit code. All other unmatched statuses
                // fall through to Failure with the raw error body.
                response.code() == 500 -> ApiResult.Error("Unexpected internal server error.")
                else -> ApiResult.Failure(response.errorBody())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return when (e) {
                is UnknownHostException -> ApiResult.NoInternet()
                else -> ApiResult.Error("Unexpected internal server error.")
            }
        }
    }
}
