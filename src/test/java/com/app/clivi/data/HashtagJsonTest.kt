/*
 * Decodes Hashtag from backend JSON and back again, and rejects JSON that lacks its required tag
 * name.
 */
package com.app.clivi.data

import com.app.clivi.data.models.response.home.Hashtag
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The models decode the backend's JSON through their generated Moshi adapters. */
@RunWith(RobolectricTestRunner::class)
class HashtagJsonTest {
    /**
     * The Moshi instance has no reflection factory, so decoding must go through the adapter
     * generated for Hashtag.
     */
    private val adapter = Moshi.Builder().build().adapter(Hashtag::class.java)

    @Test
    fun decodesBackendNames() {
        // "_id" fills the first field, and the unknown "extra" key is skipped instead of failing.
        val tag = adapter.fromJson("""{"_id":"t1","tagName":"speedrun","extra":1}""")!!
        assertEquals(Hashtag("t1", "speedrun"), tag)
        // Encoding and then decoding again must give an equal value.
        assertEquals(tag, adapter.fromJson(adapter.toJson(tag)))
    }

    @Test(expected = JsonDataException::class)
    fun refusesMissingTagName() {
        // Without "tagName", the non-null field cannot be filled, so fromJson throws
        // JsonDataException.
        adapter.fromJson("""{"_id":"t1"}""")
    }
}
