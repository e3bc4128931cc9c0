/*
 * Names a highlight to delete and its content type; both default to null.
 */
package com.app.clivi.data.models.request.team

data class DeleteHighlightRequest (
    val highLightId: String? = null,
    val contentType: String? = null
)
