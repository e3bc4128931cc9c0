package app.cms.staticinfo

import androidx.compose.runtime.Composer

import com.app.clivi.ui.auth.cms.StaticInfoFragment

/**
 * Compose content lambda that delegates rendering to the fragment, forcing the lowest changed bit
 * on.
 */
internal class StaticInfoContentRenderer(
    private val fragment: StaticInfoFragment,
    private val content: String,
    private val flags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Setting bit 1 in the flags makes the callee treat the call as forced to recompose.
        fragment.renderHtmlPage(flags or 1, composer, content)
    }
}

/** The page as the compiled content calls it: with the change flags and the composition first. */
internal fun StaticInfoFragment.renderHtmlPage(changed: Int, composer: Composer, htmlPage: String) = renderHtmlPage(htmlPage)
