/*
 * Survey data with a type, title, description and two required options, plus an optional duration,
 * option list and rating type.
 */
package com.app.clivi.data.models

data class Poll(
    val surveyType: String,
    val title: String,
    val description: String,
    val duration: Duration? = null,
    val durationType: String? = null,
    val option1: Option,
    val option2: Option,
    val options: List<Option>? = null,
    val ratingType: String? = null
)
