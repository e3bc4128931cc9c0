/*
 * Pairs an optional id and type with paging, which defaults to page 1 and page size 10.
 */
package com.app.clivi.data.models.request.profile

data class UserInstantRequest(
    val id: String?=null,
    val type: String?=null,
    var page: Int = 1,
    var pagesize: Int = 10
)
