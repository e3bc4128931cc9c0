/*
 * Holds an integer icon value and a title string for one settings item.
 */
package com.app.clivi.data.models

data class SettingItemData (
    val icon : Int,
    val title : String
)
