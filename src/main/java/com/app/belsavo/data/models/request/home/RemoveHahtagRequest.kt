/*
 * Carries a single hashtagId string, which is non-null and has no default.
 */
package com.app.clivi.data.models.request.home

data class RemoveHahtagRequest(
    var hashtagId : String
)
