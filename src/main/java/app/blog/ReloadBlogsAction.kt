/*
 * No-argument callable that calls the fragment view model's loadBlogs with isPagination set to
 * true.
 */
package app.blog

import com.app.clivi.ui.profile.settings.blog.BlogListFragment
import kotlin.jvm.internal.Lambda

class ReloadBlogsAction(private val fragment: BlogListFragment) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        fragment.viewModel.loadBlogs(isPagination = true)
    }
}
