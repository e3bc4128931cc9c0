/*
 * Builds the full-size WebView for the static-info screen and turns a string into a page in one of
 * two ways. The fragment's isWebUrl flag decides whether the string is loaded as an address or
 * wrapped as the body of a small HTML document.
 */
package app.cms.staticinfo

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import com.app.clivi.ui.auth.cms.StaticInfoFragment

internal class StaticInfoWebViewFactory(
    private val fragment: StaticInfoFragment,
    private val url: String
) : Function1<Context, WebView> {
    override fun invoke(context: Context): WebView {
        var webview = WebView(context);

        webview.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        webview.webViewClient = WebViewClient()

        webview.settings?.javaScriptEnabled = true
        webview.settings?.domStorageEnabled = true

        // With isWebUrl false, the string is treated as HTML markup, placed inside a
        // white-on-black page and loaded with no base URL.
        if (fragment.isWebUrl) {
            webview.loadUrl(url)
        } else {
            webview.loadDataWithBaseURL(
                null,
                "<html>" + "<head>" +
                    "<style type=\"text/css\">body{color: #fff; background-color: #000;}</style>" + "</head>" + "<body>" + url + "</body></html>",
                "text/HTML",
                "UTF-8",
                null
            )
        }
        return webview
    }
}
