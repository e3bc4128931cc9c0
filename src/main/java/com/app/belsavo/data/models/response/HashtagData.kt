/*
 * Hashtag record holding its id, tag text, usage count and linked game.
 */
package com.app.clivi.data.models.response

data class HashtagData(
    var gameName: HashtagGameName?=null,
    var _id: String?=null,
    var tagName: String?=null,
    var usedCount: Int?=null
)
