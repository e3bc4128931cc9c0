/*
 * Asks for one page of people matching search text, optionally narrowed by games.
 */
package com.app.clivi.data.models.request.auth

data class PeopleListRequest(
    var page: Int,
    var pagesize: Int,
    var search: String,
    var games: List<String>? = null
)
