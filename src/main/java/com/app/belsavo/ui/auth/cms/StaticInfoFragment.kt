/*
 * Displays one page inside a compose view that hosts a web view. The arguments pick the source.
 * With is_web_url set, the web_url argument is rendered right away, or the url_google string
 * resource when that argument is missing. Otherwise a GetStaticInfoContinuation is launched in the
 * view model's scope, and the observer in observeState renders the description from a successful
 * response. Both paths end in renderHtmlPage, which builds the view through
 * StaticInfoWebViewFactory.
 */
package com.app.clivi.ui.auth.cms

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import com.app.clivi.R
import com.app.clivi.ui.onboarding.splash.OnboardingActivity
import com.google.android.material.composethemeadapter.MdcTheme
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ComposeBinding
import kotlinx.coroutines.launch
import app.cms.staticinfo.GetStaticInfoContinuation
import app.cms.staticinfo.InjectableFragment
import app.cms.staticinfo.StaticInfoWebViewFactory
import app.belsavo.viewstate.MiscUtils
import app.belsavo.viewstate.typed.handleViewState

/**
 * Shows a static page in a compose view: either the given web URL
 * or the CMS description loaded from the API.
 */

@AndroidEntryPoint
class StaticInfoFragment : InjectableFragment<ComposeBinding>() {
    private val viewModel: CMSViewModel by viewModels()

    var isWebUrl: Boolean = false
    private var webUrl: String = ""

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun observeState() {
        with(viewModel) {
            results.observe(this@StaticInfoFragment) {
                it?.let {
                    MiscUtils.handleViewState(
                        it, null, null,
                    ) {
                        // Only a response whose status equals DEFAULT_CODE + 1, that is 1,
                        // replaces the content. A null data object renders an empty string.
                        if (it != null && it.status == DEFAULT_CODE + 1) {
                            binding!!.composeView.setContent {
                                MdcTheme { renderHtmlPage(it.data?.description ?: "") }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun setupContent() {
        // Missing arguments or a missing flag both give false, so the CMS request path is taken.
        isWebUrl = arguments?.getBoolean("is_web_url") ?: false
        webUrl = arguments?.getString("web_url") ?: getString(R.string.url_google)
        if (isWebUrl) {
            binding!!.composeView.setContent {
                MdcTheme { renderHtmlPage(webUrl) }
            }
        } else {
            // The view model is passed in, and the results come back through its results event,
            // which observeState watches.
            viewModel.viewModelScope.launch(block = GetStaticInfoContinuation(viewModel, null))
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ComposeBinding {
        return ComposeBinding.inflate(layoutInflater, group, false)
    }

    override fun onResume() {
        super.onResume()
        // Any other host activity is left unchanged.
        if (activity is OnboardingActivity) {
            (activity as OnboardingActivity).setChromeVisible(true, false)
        }
    }

    override fun onViewDestroyed() {}

    @Composable
    fun renderHtmlPage(htmlPage: String) {
        // htmlPage holds either a URL or a CMS description, depending on which path in
        // setupContent called it.
        AndroidView(factory = StaticInfoWebViewFactory(this, htmlPage))
    }
}
