/*
 * Holds six nullable strings, x1 to x6, each null unless set.
 */
package com.app.clivi.data.models.response.metadata

data class UploadDate(
    var x1: String? = null,
    var x2: String? = null,
    var x3: String? = null,
    var x4: String? = null,
    var x5: String? = null,
    var x6: String? = null
)
