/*
 * Data class wrapping one non-null title, compared and copied by value.
 */
package com.app.clivi.data.models

data class Option(val title: String)
