/*
 * Writes the emoji's id into a Bundle under the key "id"; a null id is stored as null.
 */
package app.emoji

import android.os.Bundle
import com.app.clivi.data.models.response.emoji.EmojiData

class EmojiIdBundleAction(private val data: EmojiData) : Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle): Unit {
        val idValue = data._id
        bundle.putString("id", idValue)
    }
}
