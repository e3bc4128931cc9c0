/*
 * Carries one required, mutable plan id string for a plan purchase.
 */
package com.app.clivi.data.models.request.home

data class BuyPlanRequest(var planId: String)
