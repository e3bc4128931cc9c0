/*
 * Shows a CMS page from the API response. When the response status is 1, it sets the home toolbar
 * title to the page title and renders the page's HTML description inside the fragment's WebView.
 * The WebView is set up first: JavaScript is on, windows may open automatically, and media may
 * play without a user gesture. A null value or any other status leaves the screen unchanged.
 */
package app.faq

import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import app.binding.FragmentPrivacySecurityBinding
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.auth.CMSResponse
import com.app.clivi.ui.home.HomeActivity
import com.app.clivi.ui.profile.settings.helpcenter.PrivacySecurityFragment

class PrivacyPageLoader(
    private val fragment: PrivacySecurityFragment
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {

        // The cast to BaseResponse throws for any other non-null type, so callers must pass only
        // the success payload.
        if (value != null) {
            (value as BaseResponse<*>?)?.let {
                if (it.status == 1) {

                    // Requires the fragment to be attached to a HomeActivity, or this cast fails.
                    val activity = fragment.activity as HomeActivity
                    activity.setToolbarTitle((it.data as CMSResponse?)?.pageTitle.toString())

                    val data = it.data as CMSResponse?
                    val webData = data?.description

                    (fragment.binding!! as FragmentPrivacySecurityBinding).webView.webViewClient = WebViewClient()
                    (fragment.binding!! as FragmentPrivacySecurityBinding).webView.settings.javaScriptEnabled = true
                    (fragment.binding!! as FragmentPrivacySecurityBinding).webView.settings.javaScriptCanOpenWindowsAutomatically =
                        true
                    (fragment.binding!! as FragmentPrivacySecurityBinding).webView.settings.mediaPlaybackRequiresUserGesture =
                        false
                    (fragment.binding!! as FragmentPrivacySecurityBinding).webView.webChromeClient = WebChromeClient()
                    // A null base URL and history URL render the HTML string directly; a null
                    // description skips loading.
                    webData?.let { data ->
                        (fragment.binding!! as FragmentPrivacySecurityBinding).webView.loadDataWithBaseURL(
                            null,
                            data,
                            "text/html",
                            "UTF-8",
                            null
                        )
                    }
                }
            }
        }
    }
}
