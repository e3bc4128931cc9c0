/*
 * Holds an optional file name and file path, both null by default, passable as a Parcelable.
 */
package com.app.clivi.data.models.response.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageResponse(
    val fileName: String? = null,
    val filePath: String? = null
) : Parcelable
