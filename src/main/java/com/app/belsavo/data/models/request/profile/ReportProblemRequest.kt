/*
 * Problem report with a required title and description; type and media default to null.
 */
package com.app.clivi.data.models.request.profile

data class ReportProblemRequest(
    var title: String,
    var description: String,
    var type: String? = null,
    var media: String? = null
)
