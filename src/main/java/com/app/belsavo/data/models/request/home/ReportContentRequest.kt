/*
 * Carries a content id, reason and type, which are required non-null strings with no defaults.
 */
package com.app.clivi.data.models.request.home

data class ReportContentRequest(
    var contentId : String,
    var reason : String,
    var type : String
)
