/*
 * Mutable holder for a coin plan's text fields, each nullable and null by default.
 */
package com.app.clivi.data.models

data class DummyCoinPlanData(
    var name: String? = null,
    var ggcoins: String? = null,
    var ammount: String? = null,
    var info: String? = null
)
