/*
 * Plain value holder for three strings: _id, userName and referUserName.
 */
package com.app.clivi.data.models

data class ShareEarnData(
    val _id: String,
    val userName: String,
    val referUserName: String

)
