/*
 * Holds optional recruitment filter criteria as nullable fields, serialized to JSON through
 * Moshi's generated adapter.
 */
package com.app.clivi.data.models.request.game

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RecruitmentFilter(
    var recruitmentLanguage: String? = null,
    var country: String? = null,
    var designation: List<String>? = null,
    var hours:Float?=null,
)
