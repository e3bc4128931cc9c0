/*
 * Holds a platform name and its link; Parcelize generates the Parcelable code, so instances can be
 * placed in Android Bundles and Intents.
 */
package com.app.clivi.data.models.response.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SocialNetwork(
    var _id: String? = null,
    var link: String? = null,
    var platform: String? = null
) :Parcelable
