/*
 * Turns each call of a team-related remote service into an ApiResult, so callers never see HTTP
 * status codes or thrown exceptions. Each override calls the matching TeamRemoteApi method once
 * and passes its argument unchanged. It then reads the raw HTTP code and maps it through one
 * shared ladder: codes 200 to 300 with a body give Success; 400, 404 and 500 give Error with a
 * fixed message; 401 gives Unauthorized; any other code gives Failure holding the error body.
 * Thrown exceptions are printed, then become NoInternet when the host cannot be resolved and Error
 * otherwise. No state is kept between calls, so they may come in any order.
 */
package app.remote.team

import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.data.models.request.team.AcceptRejectTeamRequest
import com.app.clivi.data.models.request.team.AddUpdteNewsRequest
import com.app.clivi.data.models.request.team.AssignRevokePrivilegeRequest
import com.app.clivi.data.models.request.team.CreateTeamRequest
import com.app.clivi.data.models.request.team.DeleteHighlightRequest
import com.app.clivi.data.models.request.team.InviteTeamMembersRequest
import com.app.clivi.data.models.request.team.MyTeamData
import com.app.clivi.data.models.request.team.PartnerData
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.home.FeedListData
import com.app.clivi.data.models.response.profile.PeopleListData
import com.app.clivi.data.models.response.teams.DonationListData
import com.app.clivi.data.models.response.teams.MyTeamDetailsData
import com.app.clivi.data.models.response.teams.NewsListData
import com.app.clivi.data.models.response.teams.RequestListData
import com.app.clivi.data.models.response.teams.TrophyListData

import network.ApiResult

import java.net.UnknownHostException

/**
 * Holds only the injected service and no mutable state, so every method is a stateless wrapper
 * around one remote call. All methods repeat the same status ladder and messages word for word. A
 * change to one mapping has to be copied into every method, or callers will get different results
 * for the same HTTP code depending on which call they made.
 */
class TeamApiManager(private val service: TeamRemoteApi) : TeamApi {

    /**
     * Sends the team-creation request and, on success, returns the envelope typed with
     * MyTeamDetailsData. editTeam and getMyTeamDetails return the same payload type.
     */
    override suspend fun createMyTeam(request: CreateTeamRequest): ApiResult<BaseResponse<MyTeamDetailsData>> {
        return try {
            // The suspend call to the service runs inside try. If the network or body conversion
            // fails here, the status ladder is skipped entirely and control goes to the catch
            // below.
            val response = service.createMyTeam(request)
            // raw() exposes the underlying HTTP response. Its code is the status line value, and
            // every branch below is chosen from it.
            val responseCode = response.raw().code
            // Branches are tried top to bottom: first the range 200 to 300 inclusive, then the
            // exact codes 400, 401, 404 and 500. For example, 201 takes the first branch, and 401
            // becomes Unauthorized without the body being read. A 403 or a 502 falls through to
            // Failure, because only 500 itself is matched.
            when (responseCode) {
                in 200..300 -> {
                    // Retrofit fills body() only for codes 200 to 299. A success code with no
                    // body, such as 204, and a 300 both give the generic unknown-error message
                    // rather than Success, so Success always carries a non-null envelope.
                    response.body()?.let {
                        ApiResult.Success(it)
                    } ?: ApiResult.Error("The application has encountered an unknown error.")
                }
                // The text is fixed and user-facing. For 400, 404 and 500 the server's own error
                // body is not read, so any detail it sent does not reach the caller in these
                // branches.
                400 -> ApiResult.Error("Invalid syntax for this request was provided.")
                // Unauthorized carries no message, so the caller can tell an authentication
                // failure apart from the text-bearing Error results.
                401 -> ApiResult.Unauthorized()
                404 -> ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                // Only an exact 500 gets this text. Every code not listed, such as 403, 409 or
                // 503, goes to the else branch below, which wraps the raw errorBody() so the
                // caller can read what the server sent.
                500 -> ApiResult.Error("Unexpected internal server error.")
                else -> ApiResult.Failure(response.errorBody())
            }

        } catch (e: Exception) {
            // The stack trace is printed before mapping, so the failure stays visible in the log
            // even though the caller receives only an ApiResult.
            e.printStackTrace()
            // UnknownHostException is thrown when the host name cannot be resolved, as happens
            // with no network, and it becomes NoInternet. Every other exception, such as a
            // timeout, a reset connection or a conversion error, gets the same text as an HTTP
            // 500, so the message alone cannot tell them apart.
            when (e) {
                is UnknownHostException -> ApiResult.NoInternet()
                else -> ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * Takes the same CreateTeamRequest type as createMyTeam and returns the same MyTeamDetailsData
     * payload. Only the service method called differs, so a caller can handle an edit result
     * exactly like a create result.
     */
    override suspend fun editTeam(request: CreateTeamRequest): ApiResult<BaseResponse<MyTeamDetailsData>> {
        return try {
            val response = service.editTeam(request)
            val responseCode = response.raw().code
            // Traced through the ladder: a 200 with an envelope gives Success, a 200 with an empty
            // body gives the unknown-error Error, and a 422 gives Failure carrying the error body.
            when (responseCode) {
                in 200..300 -> {
                    response.body()?.let {
                        ApiResult.Success(it)
                    } ?: ApiResult.Error("The application has encountered an unknown error.")
                }
                400 -> ApiResult.Error("Invalid syntax for this request was provided.")
                401 -> ApiResult.Unauthorized()
                404 -> ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                500 -> ApiResult.Error("Unexpected internal server error.")
                else -> ApiResult.Failure(response.errorBody())
            }

        } catch (e: Exception) {
            e.printStackTrace()
            when (e) {
                is UnknownHostException -> ApiResult.NoInternet()
                else -> ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * Forwards a PaginationRequest unchanged and returns a list of MyTeamData inside the envelope.
     * Paging values are not checked here, so whatever the request holds reaches the server as is.
     */
    override suspend fun getMyTeamList(request: PaginationRequest): ApiResult<BaseResponse<List<MyTeamData>>> {
        return try {
            val response = service.getMyTeamList(request)
            val responseCode = response.raw().code
            when (responseCode) {
                in 200..300 -> {
                    // Only the envelope is null-checked. An envelope whose list is empty still
                    // counts as Success, and only a missing body becomes Error.
                    response.body()?.let {
                        ApiResult.Success(it)
                    } ?: ApiResult.Error("The application has encountered an unknown error.")
                }
                400 -> ApiResult.Error("Invalid syntax for this request was provided.")
                401 -> ApiResult.Unauthorized()
                404 -> ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                500 -> ApiResult.Error("Unexpected internal server error.")
                else -> ApiResult.Failure(response.errorBody())
            }

        } catch (e: Exception) {
            e.printStackTrace()
            when (e) {
                is UnknownHostException -> ApiResult.NoInternet()
                else -> ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * This is the only method here that takes a bare String. teamId goes to the service with no
     * blank or format check, so an empty id is still sent and the result depends only on the
     * server's reply; for example, a 404 becomes the resource-not-found Error.
     */
    override suspend fun getMyTeamDetails(teamId: String): ApiResult<BaseResponse<MyTeamDetailsData>> {
        return try {
            val response = service.getMyTeamDetails(teamId)
            val responseCode = response.raw().code
            when (responseCode) {
                in 200..300 -> {
                    response.body()?.let {
                        ApiResult.Success(it)
                    } ?: ApiResult.Error("The application has encountered an unknown error.")
                }
                400 -> ApiResult.Error("Invalid syntax for this request was provided.")
                401 -> ApiResult.Unauthorized()
                404 -> ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                500 -> ApiResult.Error("Unexpected internal server error.")
                else -> ApiResult.Failure(response.errorBody())
            }

        } catch (e: Exception) {
            e.printStackTrace()
            when (e) {
                is UnknownHostException -> ApiResult.NoInternet()
                else -> ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * Takes no argument and returns List<MyTeamData> rather than the single MyTeamDetailsData that
     * getMyTeamDetails returns. Since nothing is passed in, the service alone decides what the
     * list contains.
     */
    override suspend fun getTeamDetail(): ApiResult<BaseResponse<List<MyTeamData>>> {
        return try {
            val response = service.getTeamDetail()
            val responseCode = response.raw().code
            // As in every method, a 401 gives Unauthorized before the body is looked at, and a 2xx
            // with no body gives the unknown-error Error.
            when (responseCode) {
                in 200..300 -> {
                    response.body()?.let {
                        ApiResult.Success(it)
                    } ?: ApiResult.Error("The application has encountered an unknown error.")
                }
                400 -> ApiResult.Error("Invalid syntax for this request was provided.")
                401 -> ApiResult.Unauthorized()
                404 -> ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                500 -> ApiResult.Error("Unexpected internal server error.")
                else -> ApiResult.Failure(response.errorBody())
            }

        } catch (e: Exception) {
            e.printStackTrace()
            when (e) {
                is UnknownHostException -> ApiResult.NoInternet()
                else -> ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * A write call whose envelope is typed BaseResponse<Any>, so Success offers no typed data and
     * the caller learns mainly which branch was taken. The same AddUpdteNewsRequest type also
     * drives deleteNews.
     */
    override suspend fun addUpdateNews(
        request: AddUpdteNewsRequest
    ): ApiResult<BaseResponse<Any>> {
        return try {
            val response = service.addUpdateNews(request)
            val responseCode = response.raw().code
            // For example, a 200 whose envelope holds null data still gives Success, because only
            // the envelope itself is null-checked, not its contents.
            when (responseCode) {
                in 200..300 -> {
                    response.body()?.let {
                        ApiResult.Success(it)
                    } ?: ApiResult.Error("The application has encountered an unknown error.")
                }
                400 -> ApiResult.Error("Invalid syntax for this request was provided.")
                401 -> ApiResult.Unauthorized()
                404 -> ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                500 -> ApiResult.Error("Unexpected internal server error.")
                else -> ApiResult.Failure(response.errorBody())
            }

        } catch (e: Exception) {
            e.printStackTrace()
            when (e) {
                is UnknownHostException -> ApiResult.NoInternet()
                else -> ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * Sends a PartnerData. addPartnersToTeam sends the same type and getPartnerList returns it as
     * list items, so the types allow an item from that list to be passed here unchanged.
     */
    override suspend fun deletePartner(data: PartnerData): ApiResult<BaseResponse<Any>> {
        return try {
            val response = service.deletePartner(data)
            val responseCode = response.raw().code
            // Codes outside the listed ones, such as 403 or 409, give Failure wrapping
            // errorBody(). In Retrofit that value is nullable, so the Failure may hold no body at
            // all.
            when (responseCode) {
                in 200..300 -> {
                    response.body()?.let {
                        ApiResult.Success(it)
                    } ?: ApiResult.Error("The application has encountered an unknown error.")
                }
                400 -> ApiResult.Error("Invalid syntax for this request was provided.")
                401 -> ApiResult.Unauthorized()
                404 -> ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                500 -> ApiResult.Error("Unexpected internal server error.")
                else -> ApiResult.Failure(response.errorBody())
            }

        } catch (e: Exception) {
            e.printStackTrace()
            when (e) {
                is UnknownHostException -> ApiResult.NoInternet()
                else -> ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * Uses the same AddUpdteNewsRequest as addUpdateNews. The two operations differ only in which
     * service method receives the object, not in its shape.
     */
    override suspend fun deleteNews(
        request: AddUpdteNewsRequest
    ): ApiResult<BaseResponse<Any>> {
        return try {
            val response = service.deleteNews(request)
            val responseCode = response.raw().code
            // A 204 reply here gives the unknown-error Error rather than Success, because
            // Retrofit's body() is null when the server sends no content.
            when (responseCode) {
                in 200..300 -> {
                    response.body()?.let {
                        ApiResult.Success(it)
                    } ?: ApiResult.Error("The application has encountered an unknown error.")
                }
                400 -> ApiResult.Error("Invalid syntax for this request was provided.")
                401 -> ApiResult.Unauthorized()
                404 -> ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                500 -> ApiResult.Error("Unexpected internal server error.")
                else -> ApiResult.Failure(response.errorBody())
            }

        } catch (e: Exception) {
            e.printStackTrace()
            when (e) {
                is UnknownHostException -> ApiResult.NoInternet()
                else -> ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * Takes a CreateTeamRequest, the type also used by createMyTeam, editTeam and
     * addGgCoinsForTeam. Unlike the first two, it returns an untyped Any envelope rather than
     * MyTeamDetailsData.
     */
    override suspend fun deleteTeam(
        request: CreateTeamRequest
    ): ApiResult<BaseResponse<Any>> {
        return try {
            val response = service.deleteTeam(request)
            val responseCode = response.raw().code
            // A 404 gives the fixed resource-not-found text, whatever explanation the server put
            // in its error body.
            when (responseCode) {
                in 200..300 -> {
                    response.body()?.let {
                        ApiResult.Success(it)
                    } ?: ApiResult.Error("The application has encountered an unknown error.")
                }
                400 -> ApiResult.Error("Invalid syntax for this request was provided.")
                401 -> ApiResult.Unauthorized()
                404 -> ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                500 -> ApiResult.Error("Unexpected internal server error.")
                else -> ApiResult.Failure(response.errorBody())
            }

        } catch (e: Exception) {
            e.printStackTrace()
            when (e) {
                is UnknownHostException -> ApiResult.NoInternet()
                else -> ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * Sends a DeleteHighlightRequest, a type no other method here uses. getHighlightList is the
     * matching read call and returns FeedListData items.
     */
    override suspend fun deleteHighlight(request: DeleteHighlightRequest): ApiResult<BaseResponse<Any>> {
        return try {
            val response = service.deleteHighlight(request)
            val responseCode = response.raw().code
            when (responseCode) {
                in 200..300 -> {
                    // A body of any shape that parses into the envelope gives Success; the Any
                    // payload is not inspected.
                    response.body()?.let {
                        ApiResult.Success(it)
                    } ?: ApiResult.Error("The application has encountered an unknown error.")
                }
                400 -> ApiResult.Error("Invalid syntax for this request was provided.")
                401 -> ApiResult.Unauthorized()
                404 -> ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                500 -> ApiResult.Error("Unexpected internal server error.")
                else -> ApiResult.Failure(response.errorBody())
            }

        } catch (e: Exception) {
            e.printStackTrace()
            when (e) {
                is UnknownHostException -> ApiResult.NoInternet()
                else -> ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * InviteTeamMembersRequest is shared with sendJoinRequest and acceptInvite. The three methods
     * differ only in the service method they call and follow one result mapping.
     */
    override suspend fun inviteUsers(request: InviteTeamMembersRequest): ApiResult<BaseResponse<Any>> {
        return try {
            val response = service.inviteUsers(request)
            val responseCode = response.raw().code
            // A 400 gives the fixed invalid-syntax text. Any field-level detail the server
            // returned is not passed on in that branch.
            when (responseCode) {
                in 200..300 -> {
                    response.body()?.let {
                        ApiResult.Success(it)
                    } ?: ApiResult.Error("The application has encountered an unknown error.")
                }
                400 -> ApiResult.Error("Invalid syntax for this request was provided.")
                401 -> ApiResult.Unauthorized()
                404 -> ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                500 -> ApiResult.Error("Unexpected internal server error.")
                else -> ApiResult.Failure(response.errorBody())
            }

        } catch (e: Exception) {
            e.printStackTrace()
            when (e) {
                is UnknownHostException -> ApiResult.NoInternet()
                else -> ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * Sends the same InviteTeamMembersRequest as inviteUsers and acceptInvite, unchanged, and
     * returns an untyped envelope.
     */
    override suspend fun sendJoinRequest(
        request: InviteTeamMembersRequest
    ): ApiResult<BaseResponse<Any>> {
        return try {
            val response = service.sendJoinRequest(request)
            val responseCode = response.raw().code
            // A 300 matches the first range but has no body in Retrofit, so it ends at the
            // unknown-error Error rather than Failure.
            when (responseCode) {
                in 200..300 -> {
                    response.body()?.let {
                        ApiResult.Success(it)
                    } ?: ApiResult.Error("The application has encountered an unknown error.")
                }
                400 -> ApiResult.Error("Invalid syntax for this request was provided.")
                401 -> ApiResult.Unauthorized()
                404 -> ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                500 -> ApiResult.Error("Unexpected internal server error.")
                else -> ApiResult.Failure(response.errorBody())
            }

        } catch (e: Exception) {
            e.printStackTrace()
            when (e) {
                is UnknownHostException -> ApiResult.NoInternet()
                else -> ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * The only method that uses AcceptRejectTeamRequest. Success carries an untyped Any envelope,
     * so the result reports only the branch the status code chose.
     */
    override suspend fun approveRejectRequest(request: AcceptRejectTeamRequest): ApiResult<BaseResponse<Any>> {
        return try {
            val response = service.approveRejectRequest(request)
            val responseCode = response.raw().code
            when (responseCode) {
                in 200..300 -> {
                    // The null check on the body is the only content check. The meaning of the
                    // envelope's fields is left to the caller.
                    response.body()?.let {
                        ApiResult.Success(it)
                    } ?: ApiResult.Error("The application has encountered an unknown error.")
                }
                400 -> ApiResult.Error("Invalid syntax for this request was provided.")
                401 -> ApiResult.Unauthorized()
                404 -> ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                500 -> ApiResult.Error("Unexpected internal server error.")
                else -> ApiResult.Failure(response.errorBody())
            }

        } catch (e: Exception) {
            e.printStackTrace()
            when (e) {
                is UnknownHostException -> ApiResult.NoInternet()
                else -> ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * AssignRevokePrivilegeRequest is shared by removeTeamMember, assignRevokePrivilege and
     * leaveTeam. Each forwards it unchanged and maps the reply the same way.
     */
    override suspend fun removeTeamMember(
        request: AssignRevokePrivilegeRequest
    ): ApiResult<BaseResponse<Any>> {
        return try {
            val response = service.removeTeamMember(request)
            val responseCode = response.raw().code
            // For example, a 401 gives Unauthorized and a 500 gives the internal-server Error,
            // while a 503 goes to the else branch and gives Failure.
            when (responseCode) {
                in 200..300 -> {
                    response.body()?.let {
                        ApiResult.Success(it)
                    } ?: ApiResult.Error("The application has encountered an unknown error.")
                }
                400 -> ApiResult.Error("Invalid syntax for this request was provided.")
                401 -> ApiResult.Unauthorized()
                404 -> ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                500 -> ApiResult.Error("Unexpected internal server error.")
                else -> ApiResult.Failure(response.errorBody())
            }

        } catch (e: Exception) {
            e.printStackTrace()
            when (e) {
                is UnknownHostException -> ApiResult.NoInternet()
                else -> ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * Same request type as removeTeamMember and leaveTeam, with an untyped Any envelope on
     * success.
     */
    override suspend fun assignRevokePrivilege(
        request: AssignRevokePrivilegeRequest
    ): ApiResult<BaseResponse<Any>> {
        return try {
            val response = service.assignRevokePrivilege(request)
            val responseCode = response.raw().code
            // A DNS failure raised during this call is caught below and returned as NoInternet,
            // not as an Error.
            when (responseCode) {
                in 200..300 -> {
                    response.body()?.let {
                        ApiResult.Success(it)
                    } ?: ApiResult.Error("The application has encountered an unknown error.")
                }
                400 -> ApiResult.Error("Invalid syntax for this request was provided.")
                401 -> ApiResult.Unauthorized()
                404 -> ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                500 -> ApiResult.Error("Unexpected internal server error.")
                else -> ApiResult.Failure(response.errorBody())
            }

        } catch (e: Exception) {
            e.printStackTrace()
            when (e) {
                is UnknownHostException -> ApiResult.NoInternet()
                else -> ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * Sends an AssignRevokePrivilegeRequest unchanged. No field of it is filled in or checked here
     * before the service call.
     */
    override suspend fun leaveTeam(request: AssignRevokePrivilegeRequest): ApiResult<BaseResponse<Any>> {
        return try {
            val response = service.leaveTeam(request)
            val responseCode = response.raw().code
            // A 2xx with an empty body gives the unknown-error message, the same as in every other
            // method here.
            when (responseCode) {
                in 200..300 -> {
                    response.body()?.let {
                        ApiResult.Success(it)
                    } ?: ApiResult.Error("The application has encountered an unknown error.")
                }
                400 -> ApiResult.Error("Invalid syntax for this request was provided.")
                401 -> ApiResult.Unauthorized()
                404 -> ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                500 -> ApiResult.Error("Unexpected internal server error.")
                else -> ApiResult.Failure(response.errorBody())
            }

        } catch (e: Exception) {
            e.printStackTrace()
            when (e) {
                is UnknownHostException -> ApiResult.NoInternet()
                else -> ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * Reuses CreateTeamRequest, the type used by createMyTeam, editTeam and deleteTeam, and
     * returns an untyped envelope. The request is forwarded exactly as the caller built it.
     */
    override suspend fun addGgCoinsForTeam(
        request: CreateTeamRequest
    ): ApiResult<BaseResponse<Any>> {
        return try {
            val response = service.addGgCoinsForTeam(request)
            val responseCode = response.raw().code
            // A 402 or 429 is not listed, so it reaches the else branch and returns Failure with
            // the error body for the caller to read.
            when (responseCode) {
                in 200..300 -> {
                    response.body()?.let {
                        ApiResult.Success(it)
                    } ?: ApiResult.Error("The application has encountered an unknown error.")
                }
                400 -> ApiResult.Error("Invalid syntax for this request was provided.")
                401 -> ApiResult.Unauthorized()
                404 -> ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                500 -> ApiResult.Error("Unexpected internal server error.")
                else -> ApiResult.Failure(response.errorBody())
            }

        } catch (e: Exception) {
            e.printStackTrace()
            when (e) {
                is UnknownHostException -> ApiResult.NoInternet()
                else -> ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * Sends the same PartnerData type that deletePartner sends and that getPartnerList returns as
     * list items.
     */
    override suspend fun addPartnersToTeam(data: PartnerData): ApiResult<BaseResponse<Any>> {
        return try {
            val response = service.addPartnersToTeam(data)
            val responseCode = response.raw().code
            // Only an exact 500 gets the internal-server text; 501 through 599 give Failure.
            when (responseCode) {
                in 200..300 -> {
                    response.body()?.let {
                        ApiResult.Success(it)
                    } ?: ApiResult.Error("The application has encountered an unknown error.")
                }
                400 -> ApiResult.Error("Invalid syntax for this request was provided.")
                401 -> ApiResult.Unauthorized()
                404 -> ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                500 -> ApiResult.Error("Unexpected internal server error.")
                else -> ApiResult.Failure(response.errorBody())
            }

        } catch (e: Exception) {
            e.printStackTrace()
            when (e) {
                is UnknownHostException -> ApiResult.NoInternet()
                else -> ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * The third user of InviteTeamMembersRequest, after inviteUsers and sendJoinRequest, with the
     * same mapping and an untyped envelope.
     */
    override suspend fun acceptInvite(
        request: InviteTeamMembersRequest
    ): ApiResult<BaseResponse<Any>> {
        return try {
            val response = service.acceptInvite(request)
            val responseCode = response.raw().code
            // A 401 here gives Unauthorized, just as in the read calls, so every method reports a
            // rejected session the same way.
            when (responseCode) {
                in 200..300 -> {
                    response.body()?.let {
                        ApiResult.Success(it)
                    } ?: ApiResult.Error("The application has encountered an unknown error.")
                }
                400 -> ApiResult.Error("Invalid syntax for this request was provided.")
                401 -> ApiResult.Unauthorized()
                404 -> ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                500 -> ApiResult.Error("Unexpected internal server error.")
                else -> ApiResult.Failure(response.errorBody())
            }

        } catch (e: Exception) {
            e.printStackTrace()
            when (e) {
                is UnknownHostException -> ApiResult.NoInternet()
                else -> ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * Takes a PaginationRequest and returns List<MyTeamData>, the same shapes as getMyTeamList, so
     * the same list handling applies to both results.
     */
    override suspend fun getOtherTeamDetails(request: PaginationRequest): ApiResult<BaseResponse<List<MyTeamData>>> {
        return try {
            val response = service.getOtherTeamDetails(request)
            val responseCode = response.raw().code
            when (responseCode) {
                in 200..300 -> {
                    // An envelope holding an empty list still gives Success, not an Error.
                    response.body()?.let {
                        ApiResult.Success(it)
                    } ?: ApiResult.Error("The application has encountered an unknown error.")
                }
                400 -> ApiResult.Error("Invalid syntax for this request was provided.")
                401 -> ApiResult.Unauthorized()
                404 -> ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                500 -> ApiResult.Error("Unexpected internal server error.")
                else -> ApiResult.Failure(response.errorBody())
            }

        } catch (e: Exception) {
            e.printStackTrace()
            when (e) {
                is UnknownHostException -> ApiResult.NoInternet()
                else -> ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * Returns RequestListData items, a payload type used only by this method. The
     * PaginationRequest is passed through unchanged.
     */
    override suspend fun getTeamRequestList(request: PaginationRequest): ApiResult<BaseResponse<List<RequestListData>>> {
        return try {
            val response = service.getTeamRequestList(request)
            val responseCode = response.raw().code
            when (responseCode) {
                in 200..300 -> {
                    response.body()?.let {
                        ApiResult.Success(it)
                    } ?: ApiResult.Error("The application has encountered an unknown error.")
                }
                400 -> ApiResult.Error("Invalid syntax for this request was provided.")
                401 -> ApiResult.Unauthorized()
                404 -> ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                500 -> ApiResult.Error("Unexpected internal server error.")
                else -> ApiResult.Failure(response.errorBody())
            }

        } catch (e: Exception) {
            e.printStackTrace()
            when (e) {
                is UnknownHostException -> ApiResult.NoInternet()
                else -> ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * Returns PeopleListData items, the same element type as getTeamMembers and searchInviteUsers.
     * Their results share one item model.
     */
    override suspend fun getOpenClosedTeamMembers(request: PaginationRequest): ApiResult<BaseResponse<List<PeopleListData>>> {
        return try {
            val response = service.getOpenClosedTeamMembers(request)
            val responseCode = response.raw().code
            when (responseCode) {
                in 200..300 -> {
                    // Success wraps the envelope as received. Nothing is filtered or reordered
                    // here.
                    response.body()?.let {
                        ApiResult.Success(it)
                    } ?: ApiResult.Error("The application has encountered an unknown error.")
                }
                400 -> ApiResult.Error("Invalid syntax for this request was provided.")
                401 -> ApiResult.Unauthorized()
                404 -> ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                500 -> ApiResult.Error("Unexpected internal server error.")
                else -> ApiResult.Failure(response.errorBody())
            }

        } catch (e: Exception) {
            e.printStackTrace()
            when (e) {
                is UnknownHostException -> ApiResult.NoInternet()
                else -> ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * Forwards the PaginationRequest unchanged and returns PeopleListData items. Paging is
     * entirely up to the request object and the server.
     */
    override suspend fun getTeamMembers(request: PaginationRequest): ApiResult<BaseResponse<List<PeopleListData>>> {
        return try {
            val response = service.getTeamMembers(request)
            val responseCode = response.raw().code
            when (responseCode) {
                in 200..300 -> {
                    response.body()?.let {
                        ApiResult.Success(it)
                    } ?: ApiResult.Error("The application has encountered an unknown error.")
                }
                400 -> ApiResult.Error("Invalid syntax for this request was provided.")
                401 -> ApiResult.Unauthorized()
                404 -> ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                500 -> ApiResult.Error("Unexpected internal server error.")
                else -> ApiResult.Failure(response.errorBody())
            }

        } catch (e: Exception) {
            e.printStackTrace()
            when (e) {
                is UnknownHostException -> ApiResult.NoInternet()
                else -> ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * Builds no search input of its own. Whatever the PaginationRequest carries is forwarded as
     * is, and the results come back as PeopleListData.
     */
    override suspend fun searchInviteUsers(request: PaginationRequest): ApiResult<BaseResponse<List<PeopleListData>>> {
        return try {
            val response = service.searchInviteUsers(request)
            val responseCode = response.raw().code
            when (responseCode) {
                in 200..300 -> {
                    // A search that finds nothing but returns an envelope gives Success with an
                    // empty list, so "no matches" is not reported as an error.
                    response.body()?.let {
                        ApiResult.Success(it)
                    } ?: ApiResult.Error("The application has encountered an unknown error.")
                }
                400 -> ApiResult.Error("Invalid syntax for this request was provided.")
                401 -> ApiResult.Unauthorized()
                404 -> ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                500 -> ApiResult.Error("Unexpected internal server error.")
                else -> ApiResult.Failure(response.errorBody())
            }

        } catch (e: Exception) {
            e.printStackTrace()
            when (e) {
                is UnknownHostException -> ApiResult.NoInternet()
                else -> ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * Returns FeedListData items, a model from the home response package. It is the read side of
     * deleteHighlight.
     */
    override suspend fun getHighlightList(request: PaginationRequest): ApiResult<BaseResponse<List<FeedListData>>> {
        return try {
            val response = service.getHighlightList(request)
            val responseCode = response.raw().code
            when (responseCode) {
                in 200..300 -> {
                    response.body()?.let {
                        ApiResult.Success(it)
                    } ?: ApiResult.Error("The application has encountered an unknown error.")
                }
                400 -> ApiResult.Error("Invalid syntax for this request was provided.")
                401 -> ApiResult.Unauthorized()
                404 -> ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                500 -> ApiResult.Error("Unexpected internal server error.")
                else -> ApiResult.Failure(response.errorBody())
            }

        } catch (e: Exception) {
            e.printStackTrace()
            when (e) {
                is UnknownHostException -> ApiResult.NoInternet()
                else -> ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * Returns NewsListData items. addUpdateNews and deleteNews are the write calls for this data.
     */
    override suspend fun getNewsList(request: PaginationRequest): ApiResult<BaseResponse<List<NewsListData>>> {
        return try {
            val response = service.getNewsList(request)
            val responseCode = response.raw().code
            when (responseCode) {
                in 200..300 -> {
                    response.body()?.let {
                        ApiResult.Success(it)
                    } ?: ApiResult.Error("The application has encountered an unknown error.")
                }
                400 -> ApiResult.Error("Invalid syntax for this request was provided.")
                401 -> ApiResult.Unauthorized()
                404 -> ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                500 -> ApiResult.Error("Unexpected internal server error.")
                else -> ApiResult.Failure(response.errorBody())
            }

        } catch (e: Exception) {
            e.printStackTrace()
            when (e) {
                is UnknownHostException -> ApiResult.NoInternet()
                else -> ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * Returns TrophyListData items for the given PaginationRequest and follows the same mapping as
     * every other list call.
     */
    override suspend fun getWinTrophies(request: PaginationRequest): ApiResult<BaseResponse<List<TrophyListData>>> {
        return try {
            val response = service.getWinTrophies(request)
            val responseCode = response.raw().code
            when (responseCode) {
                in 200..300 -> {
                    response.body()?.let {
                        ApiResult.Success(it)
                    } ?: ApiResult.Error("The application has encountered an unknown error.")
                }
                400 -> ApiResult.Error("Invalid syntax for this request was provided.")
                401 -> ApiResult.Unauthorized()
                404 -> ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                500 -> ApiResult.Error("Unexpected internal server error.")
                else -> ApiResult.Failure(response.errorBody())
            }

        } catch (e: Exception) {
            e.printStackTrace()
            when (e) {
                is UnknownHostException -> ApiResult.NoInternet()
                else -> ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * Returns PartnerData items. addPartnersToTeam and deletePartner send this same type as their
     * request.
     */
    override suspend fun getPartnerList(request: PaginationRequest): ApiResult<BaseResponse<List<PartnerData>>> {
        return try {
            val response = service.getPartnerList(request)
            val responseCode = response.raw().code
            when (responseCode) {
                in 200..300 -> {
                    response.body()?.let {
                        ApiResult.Success(it)
                    } ?: ApiResult.Error("The application has encountered an unknown error.")
                }
                400 -> ApiResult.Error("Invalid syntax for this request was provided.")
                401 -> ApiResult.Unauthorized()
                404 -> ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                500 -> ApiResult.Error("Unexpected internal server error.")
                else -> ApiResult.Failure(response.errorBody())
            }

        } catch (e: Exception) {
            e.printStackTrace()
            when (e) {
                is UnknownHostException -> ApiResult.NoInternet()
                else -> ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * Returns DonationListData items for the given PaginationRequest. It is the last list call and
     * shares the same status ladder.
     */
    override suspend fun getTeamContributions(request: PaginationRequest): ApiResult<BaseResponse<List<DonationListData>>> {
        return try {
            val response = service.getTeamContributions(request)
            val responseCode = response.raw().code
            when (responseCode) {
                in 200..300 -> {
                    response.body()?.let {
                        ApiResult.Success(it)
                    } ?: ApiResult.Error("The application has encountered an unknown error.")
                }
                400 -> ApiResult.Error("Invalid syntax for this request was provided.")
                401 -> ApiResult.Unauthorized()
                404 -> ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                500 -> ApiResult.Error("Unexpected internal server error.")
                else -> ApiResult.Failure(response.errorBody())
            }

        } catch (e: Exception) {
            // printStackTrace writes to standard error, which on Android ends up in the log. It is
            // called before the exception is mapped, so its type is still recorded.
            e.printStackTrace()
            // Only UnknownHostException is singled out. Any other exception from this call,
            // including a timeout, is returned with the internal-server message.
            when (e) {
                is UnknownHostException -> ApiResult.NoInternet()
                else -> ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

}
