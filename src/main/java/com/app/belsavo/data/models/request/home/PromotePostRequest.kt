/*
 * Pairs an optional id with an optional PromoteRequest holding the coin and minute counts.
 */
package com.app.clivi.data.models.request.home

data class PromotePostRequest(
    var id : String? = null,
    var promote:  PromoteRequest? = null
)
