package app.belsavo.resource

/** The result of a call as the feed observers name it: the app's ApiResult. */
typealias Resource<T> = network.ApiResult<T>
