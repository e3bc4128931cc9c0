/*
 * Groups string lists, an integer hours list, a type, and nested UploadDate and Visualization
 * objects, all nullable.
 */
package com.app.clivi.data.models.response.metadata

data class MetaData(
    var designation: List<String>? = null,
    var hours: List<Int>? = null,
    var reasons: List<String>? = null,
    var recruitmentLanguage: List<String>? = null,
    var type: String? = null,
    var uploadDate: UploadDate? = null,
    var visualization: Visualization? = null
)
