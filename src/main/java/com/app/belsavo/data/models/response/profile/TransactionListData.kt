/*
 * Moshi decodes one transaction record into this class, binding each property to its JSON key
 * through the aliased Json annotation, such as _id to id. Absent keys leave the null default.
 */
package com.app.clivi.data.models.response.profile

import com.squareup.moshi.Json as FieldName

data class TransactionListData(
    @FieldName(name = "transactionType") val transactionType: String? = null,
    @FieldName(name = "createdAt") val createdAt: String? = null,
    @FieldName(name = "earningAmount") val earningAmount: Double? = null,
    @FieldName(name = "debitType") val debitType: Int? = null,
    @FieldName(name = "_id") val id: String? = null,
    @FieldName(name = "ggCoins") val ggCoins: Int? = null,
    @FieldName(name = "earningType") val earningType: Int? = null,
    @FieldName(name = "content") val content: Content? = null
)
