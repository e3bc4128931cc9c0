/*
 * Help center menu whose rows lead to the report-problem, FAQ and privacy destinations.
 * inflateBinding checks that each required child view exists, failing early with the missing
 * view's resource name, and builds FragmentHelpCenterBinding from the root, two lines and two text
 * rows. setupListeners attaches one shared debounced listener to three rows, and that listener
 * routes each click to a navigation action by view id.
 */
package com.app.clivi.ui.profile.settings.helpcenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding.FragmentHelpCenterBinding
import app.belsavo.viewstate.AppNavigator
import app.live.DebouncedClickListener
import app.media.BaseFragment
import com.app.clivi.R
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import com.google.android.material.textview.MaterialTextView

class HelpCenterFragment : BaseFragment<ViewBinding>() {

    /**
     * Click listener for all clickable UI elements
     */
    private val clickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(view: View) {
            // An id not listed here is ignored, so a new row needs both a branch here and a
            // setOnClickListener call in setupListeners.
            when (view.id) {
                R.id.tvReportProblem -> {
                    AppNavigator.navigate(
                        this@HelpCenterFragment,
                        action = R.id.action_helpcenter_to_reportProblemFragment
                    )
                }

                R.id.tvFAQ -> {
                    AppNavigator.navigate(
                        this@HelpCenterFragment,
                        action = R.id.action_helpcenter_to_faqsFragment
                    )
                }

                // Only this destination gets arguments: the trailing block puts the page id under
                // key_cms_page_id, which PrivacySecurityFragment reads in setupViews to choose the
                // CMS page to load.
                R.id.tvPrivacy -> {
                    AppNavigator.navigate(
                        this@HelpCenterFragment, R.id.action_helpcenter_to_privacySecurityFragment,
                    ) { putString("key_cms_page_id", "privacy___security") }
                }
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val fragmentView =
            inflater.inflate(R.layout.fragment_help_center, container, false)
        // The four image views are looked up only to confirm they exist; the results are discarded
        // and not passed to the binding.
        ViewBindings.findChildViewById<AppCompatImageView>(fragmentView, R.id.ivArrowFAQ)
            ?: throw NullPointerException(
                "Missing required view with ID: " + fragmentView.resources.getResourceName(R.id.ivArrowFAQ)
            )
        ViewBindings.findChildViewById<AppCompatImageView>(fragmentView, R.id.ivArrowReportProblem)
            ?: throw NullPointerException(
                "Missing required view with ID: " + fragmentView.resources.getResourceName(R.id.ivArrowReportProblem)
            )
        ViewBindings.findChildViewById<AppCompatImageView>(fragmentView, R.id.ivFAQ)
            ?: throw NullPointerException(
                "Missing required view with ID: " + fragmentView.resources.getResourceName(R.id.ivFAQ)
            )
        ViewBindings.findChildViewById<AppCompatImageView>(fragmentView, R.id.ivReportProblem)
            ?: throw NullPointerException(
                "Missing required view with ID: " + fragmentView.resources.getResourceName(R.id.ivReportProblem)
            )
        // Each lookup throws NullPointerException naming the missing id, so a layout change that
        // drops or renames one of these views fails at inflation instead of later.
        val lineOne = ViewBindings.findChildViewById<View>(fragmentView, R.id.lineOne)
            ?: throw NullPointerException(
                "Missing required view with ID: " + fragmentView.resources.getResourceName(R.id.lineOne)
            )
        val lineTwo = ViewBindings.findChildViewById<View>(fragmentView, R.id.lineTwo)
            ?: throw NullPointerException(
                "Missing required view with ID: " + fragmentView.resources.getResourceName(R.id.lineTwo)
            )
        val tvFAQ = ViewBindings.findChildViewById<MaterialTextView>(fragmentView, R.id.tvFAQ)
            ?: throw NullPointerException(
                "Missing required view with ID: " + fragmentView.resources.getResourceName(R.id.tvFAQ)
            )
        val tvReportProblem = ViewBindings.findChildViewById<MaterialTextView>(fragmentView, R.id.tvReportProblem)
            ?: throw NullPointerException(
                "Missing required view with ID: " + fragmentView.resources.getResourceName(R.id.tvReportProblem)
            )
        // This cast throws ClassCastException if the layout's root is not an
        // ApiViewStateConstraintLayout.
        return FragmentHelpCenterBinding(
            fragmentView as ApiViewStateConstraintLayout,
            lineOne,
            lineTwo,
            tvFAQ,
            tvReportProblem
        )
    }

    override fun setupViews() {}

    override fun observeData() {}

    /**
     * The rows share one listener, which picks the destination by view id.
     */
    override fun setupListeners() {
        (binding!! as FragmentHelpCenterBinding).tvReportProblem.setOnClickListener(clickListener)
        (binding!! as FragmentHelpCenterBinding).tvFAQ.setOnClickListener(clickListener)
        // tvPrivacy is not a binding field, so it is found on the root at click-setup time,
        // without the inflation-time check the other rows get.
        binding!!.root.findViewById<View>(R.id.tvPrivacy).setOnClickListener(clickListener)
    }

}
