/*
 * Holds one thread entry's content and hashtags, both mutable and null by default;
 * CreateInstantRequest carries a list of these as its threads.
 */
package com.app.clivi.data.models.request.instant

class Thread(var content: String? = null, var hashtags: List<String>? = null)
