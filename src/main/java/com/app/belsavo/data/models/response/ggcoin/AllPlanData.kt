/*
 * Groups a list of PlanData with a total and a type, all nullable.
 */
package com.app.clivi.data.models.response.ggcoin

data class AllPlanData(
    var list: List<PlanData>? = null,
    var total: Int? = null,
    var type: String? = null
)
