package com.app.clivi.data.models.response.teams

import com.app.clivi.data.models.response.profile.PeopleListData

/** One coin donation to a team, as teamContributionListing returns it; userID is the donor. */
data class DonationListData(
    val _id: String? = null,
    val userID: PeopleListData? = null,
    val ggCoins: Int? = null,
    val createdAt: String? = null
)
