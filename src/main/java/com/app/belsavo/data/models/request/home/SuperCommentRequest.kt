/*
 * Holds a content id plus type, method, hexCode and opacity; every field is nullable and defaults
 * to null, so any subset may be set.
 */
package com.app.clivi.data.models.request.home

data class SuperCommentRequest(var contentId : String?=null,var type:Int?=null,var method:Int?=null,var hexCode : String?=null,var opacity:Int?=null)
