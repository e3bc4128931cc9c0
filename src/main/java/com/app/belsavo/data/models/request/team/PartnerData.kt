/*
 * Holds one partner's contact and profile details, linked to a team by teamId, as a Parcelable
 * value.
 */
package com.app.clivi.data.models.request.team

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null and is read-only after construction.
 */
@Parcelize
data class PartnerData(
    val _id:String?=null,
    val partnerId:String?=null,
    val partnerEmail :String?=null,
    val partnerName:String?=null,
    val partnerLogo :String?=null,
    val partnerPhoneNumber:String?=null,
    val teamId :String?=null,
    val countryCode:String?=null,
    val partnerDescription :String?=null,
):Parcelable
