/*
 * Holds a nullable content type and id, both defaulting to null.
 */
package com.app.clivi.data.models.request.general

class ViewCountRequest(val type: String?=null,
                       val contentId: String?=null)
