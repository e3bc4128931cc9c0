/*
 * Holds optional, mutable paging and filter values that list queries can fill in as needed.
 */
package com.app.clivi.data.models.request

/**
 * Unset paging defaults to page 1 with 10 items per page.
 */
data class PaginationRequest(
    var id: String? = null,
    var contentId: String? = null,
    var teamId: String? = null,
    var gameId: String? = null,
    var folderId: String? = null,
    var type: String? = null,
    var notificationType: String? = null,
    var searchText: String? = null,
    var search: String? =null,
    var ownerId: String? = null,
    var page: Int? = 1,
    var pagesize: Int? = 10,
    var tournamentId: String? = null,
    var status: String? = null,
    var paginationType: String? = null,
)
