/*
 * Holds an optional list of platform names, which stays null unless one is supplied.
 */
package com.app.clivi.data.models.request.game

class LiveFilter( val platform: List<String>? = null)
