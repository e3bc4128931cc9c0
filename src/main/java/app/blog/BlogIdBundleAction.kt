/*
 * Function object that writes the given blog entry's _id into a Bundle under the key
 * "key_blog_id".
 */
package app.blog

import android.os.Bundle
import com.app.clivi.data.models.response.profile.BlogListData
import kotlin.jvm.internal.Lambda

class BlogIdBundleAction(private val data: BlogListData) : Lambda<Unit>(1), Function1<Bundle, Unit> {

    override fun invoke(bundle: Bundle) {
        bundle.putString("key_blog_id", data._id)
    }
}
