/*
 * Mutable holder for a store item's text fields, all nullable strings that default to null.
 */
package com.app.clivi.data.models

data class DummyEmojiStoreData(
    var _id: String? = null,
    var validity: String? = null,
    var image: String? = null,
    var title: String? = null,
    var units: String? = null,
    var ggcoins: String? = null
    )
