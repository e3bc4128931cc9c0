package com.app.clivi.network

import app.belsavo.pref.IPref
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import network.AuthHeaderInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The HTTP client and Retrofit set up as AppComponentImpl does, pointed at api.base.url. */
object StandInClient {
    /**
     * The interceptor is added after anything the caller already set on the builder, and a missing
     * api.base.url property throws here.
     */
    fun retrofit(prefs: IPref, client: OkHttpClient.Builder = OkHttpClient.Builder()): Retrofit =
        Retrofit.Builder()
            .baseUrl(System.getProperty("api.base.url")!!)
            .client(client.addInterceptor(AuthHeaderInterceptor(prefs)).build())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build()
}
