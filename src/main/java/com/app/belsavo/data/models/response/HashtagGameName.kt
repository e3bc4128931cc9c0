/*
 * Id and name of the game attached to a HashtagData record.
 */
package com.app.clivi.data.models.response

data class HashtagGameName(
    var id: String?=null,
    var name: String?=null
)
