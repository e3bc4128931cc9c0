/*
 * Holds optional upload date and visualization criteria, both null unless the caller sets them.
 */
package com.app.clivi.data.models.request.game

class Filter( val uploadDate: Int? = null,val visualization: Float? = null)
