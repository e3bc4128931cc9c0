package com.app.clivi.data.models.request.explore

/**
 * Paging starts at 1 with 10 items; page and pagesize are var so the caller can advance the page
 * on the same object.
 */
data class SearchExploreRequest(
    val searchEntity: String? = null,
    val type: String? = null,
    var page: Int = 1,
    var pagesize: Int = 10
) {
    /**
     * The search tabs' form, called with named arguments: the typed text (keyword) and the tab's
     * type (flag or type).
     */
    constructor(keyword: CharSequence?, flag: String? = null, type: String? = null) :
        this(searchEntity = keyword?.toString(), type = type ?: flag)
}
