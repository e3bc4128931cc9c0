/*
 * Shows a list of FAQs loaded through SettingsViewModel. The layout root, an
 * ApiViewStateConstraintLayout, goes into ErrorStateBinding. setupViews configures the list
 * through helper objects that each hold this fragment, then requests the FAQs. observeData
 * attaches FaqStateObserver to the faqs LiveData so results reach the screen.
 */
package com.app.clivi.ui.profile.settings.helpcenter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.app.clivi.R
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import com.app.clivi.data.models.response.profile.FaqsData
import com.app.clivi.ui.profile.settings.SettingsViewModel
import app.binding.ErrorStateBinding
import app.faq.BaseSettingsFragment
import app.faq.FaqAdapter
import app.faq.FaqListSetup
import app.faq.FaqStateObserver
import app.faq.FaqSwitchOffAction
import app.faq.FaqSwitchOnAction

class FAQsFragment : BaseSettingsFragment<ViewBinding>(), FaqAdapter.FaqListener {

    /**
     * viewModels() scopes this model to the fragment, so it survives configuration changes with
     * it.
     */
    val viewModel: SettingsViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_faqs, container, false)
            ?: throw NullPointerException("rootView")
        val root = view as ApiViewStateConstraintLayout
        return ErrorStateBinding(root, root)
    }

    override fun setupViews() {
        (binding!! as ErrorStateBinding).rvFaqsList.setupRecyclerView(FaqListSetup(this@FAQsFragment))
        (binding!! as ErrorStateBinding).rvFaqsList.setupSwitchListener(false, FaqSwitchOnAction(this@FAQsFragment))
        (binding!! as ErrorStateBinding).rvFaqsList.setOnSwipeRefreshLayout(FaqSwitchOffAction(this@FAQsFragment))
        viewModel.loadFaqs()
    }

    override fun observeData() {
        // The fragment itself is the lifecycle owner, so this observation ends when the fragment
        // is destroyed, not when its view is.
        viewModel.faqs.observe(this, FaqStateObserver(this@FAQsFragment))
    }

    override fun setupListeners() {}
    /**
     * Taps on an FAQ item reach this fragment as the adapter's listener but trigger nothing.
     */
    override fun onFaqClicked(data: FaqsData) {}

}
