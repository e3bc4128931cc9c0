/*
 * Pairs an owner id with a package id; both are mutable, non-null strings that must be given on
 * construction.
 */
package com.app.clivi.data.models.request.home

data class SubscribePackageRequest(var ownerId:String,var packageId : String)
