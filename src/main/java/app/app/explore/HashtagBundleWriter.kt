/*
 * Writes a hashtag's tagName and _id into a Bundle under two string keys whenever it is invoked
 * with that Bundle.
 */
package app.explore

import android.os.Bundle
import com.app.clivi.data.models.response.HashtagData
import kotlin.jvm.internal.Lambda

internal class HashtagBundleWriter(
    private val hashtag: HashtagData
) : Lambda<Unit>(1), Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        bundle.putString("key_hashtag_name", hashtag.tagName)
        bundle.putString("key_hashtag_id", hashtag._id)
    }
}
