/*
 * Holds page number, page size and search text for listing games, all required.
 */
package com.app.clivi.data.models.request.auth

data class GameListRequest(
    var page: Int,
    var pagesize: Int,
    var search: String,
)
