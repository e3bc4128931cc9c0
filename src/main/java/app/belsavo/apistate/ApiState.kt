package app.belsavo.apistate

import network.ApiResult

/** The state of a call as the profile observers name it: one ApiResult of any body. */
typealias ApiState = ApiResult<*>
