/*
 * Holds six mutable integer settings, paired as coin and display values.
 */
package com.app.clivi.data.models.response

data class SupperCommentConfig(
    var colorfulCoin: Int,
    var colorfulDisplay: Int,
    var pinToTopCoin: Int,
    var pinToTopDisplay: Int,
    var voiceChatCoin: Int,
    var voiceChatDisplay: Int
)
