/*
 * Shows a CMS page in a WebView. setupViews reads the page id from the fragment arguments and asks
 * SettingsViewModel to load that page. observeData hands the cmsContent LiveData to
 * PrivacyPolicyObserver, which receives this fragment. inflateBinding requires the cmsDataView
 * WebView and fails with its resource name if the layout lacks it.
 */
package com.app.clivi.ui.profile.settings.helpcenter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding.FragmentPrivacySecurityBinding
import app.faq.BaseWebFragment
import app.faq.PrivacyPolicyObserver
import com.app.clivi.R
import com.app.clivi.ui.profile.settings.SettingsViewModel

class PrivacySecurityFragment : BaseWebFragment<ViewBinding>() {

    private val viewModel: SettingsViewModel by viewModels()

    private var pageId: String = ""

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val root =
            inflater.inflate(R.layout.fragment_privacy_security, container, false)
        val cmsDataView = ViewBindings.findChildViewById<WebView>(root, R.id.cmsDataView)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.cmsDataView)
            )
        return FragmentPrivacySecurityBinding(
            root as ConstraintLayout,
            cmsDataView
        )
    }

    override fun setupViews() {
        // The id comes from the key_cms_page_id argument that HelpCenterFragment sets; a missing
        // key yields the empty-string default.
        pageId = arguments?.getString("key_cms_page_id", "").toString()
        viewModel.loadCmsPage(pageId)
    }

    override fun setupListeners() {}

    override fun observeData() {
        // The fragment is the lifecycle owner, so updates stop once the fragment is destroyed.
        viewModel.cmsContent.observe(this, PrivacyPolicyObserver(this))
    }

}
