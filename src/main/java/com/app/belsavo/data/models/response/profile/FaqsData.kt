/*
 * Holds one question-and-answer entry, plus a non-null isExpanded flag that starts as false.
 */
package com.app.clivi.data.models.response.profile

data class FaqsData(
    var answer: String? = null,
    var createdAt: String? = null,
    var id: String? = null,
    var question: String? = null,
    var updatedAt: String? = null,
    var isExpanded: Boolean = false,

    )
