/*
 * Shows the privacy settings screen, where tapping the blocked, muted or reported accounts row
 * opens the same people list destination with a different title. createBinding inflates the
 * layout, requires each listed view and returns a binding. setListeners then attaches one shared
 * debounced listener to the three text rows through that binding. The listener picks the title
 * string from the tapped view's id and passes it in the navigation arguments under the key
 * "title".
 */
package com.app.clivi.ui.profile.settings.privacy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.PrivacyBinding
import viewstate.navigate
import app.live.DebouncedClickListener
import app.media.BaseFragment
import com.app.clivi.R
import com.google.android.material.textview.MaterialTextView

class PrivacyFragment : BaseFragment<PrivacyBinding>() {

    /**
     * Reads binding with !!, so it must only run while binding is non-null; otherwise it throws
     * NullPointerException.
     */
    override fun setListeners() {
        // clickListener is declared further down, but as a property initializer it is assigned
        // during construction, so it is already non-null when any lifecycle method runs.
        binding!!.tvBlockedAccount.setOnClickListener(clickListener)
        binding!!.tvMutedAccount.setOnClickListener(clickListener)
        binding!!.tvReportAccount.setOnClickListener(clickListener)
    }


    override fun initViews() {

    }

    override fun initData() {

    }


    /**
     * One instance is shared by all three rows and dispatches on view.id.
     */
    private val clickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(view: View) {
            // An id that matches none of the branches does nothing. All three branches use the
            // same action and differ only in the title resource.
            when (view.id) {
                R.id.tvBlockedAccount -> this@PrivacyFragment.navigate(
                    R.id.action_privacy_to_tabsPeopleListFragment
                ) {
                    // getString needs the fragment attached to a context, which holds while its
                    // views are receiving clicks.
                    putString(
                        "title",
                        getString(R.string.lbl_blocked_accounts)
                    )
                }

                R.id.tvMutedAccount -> this@PrivacyFragment.navigate(
                    R.id.action_privacy_to_tabsPeopleListFragment
                ) {
                    putString(
                        "title",
                        getString(R.string.lbl_muted_accounts)
                    )
                }

                R.id.tvReportAccount -> this@PrivacyFragment.navigate(
                    R.id.action_privacy_to_tabsPeopleListFragment
                ) {
                    putString(
                        "title",
                        getString(R.string.lbl_reported_accounts)
                    )
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PrivacyBinding {
        val rootView = inflater.inflate(R.layout.fragment_privacy, container, false)

        // The three image views and three line views must exist, but the image views are not
        // passed to the binding.
        val ivArrowReportAccount = rootView.findViewById<AppCompatImageView>(R.id.ivArrowReportAccount)
            ?: throw missingView(rootView, R.id.ivArrowReportAccount)
        val ivBlockedAccount = rootView.findViewById<AppCompatImageView>(R.id.ivBlockedAccount)
            ?: throw missingView(rootView, R.id.ivBlockedAccount)
        val ivMutedAccount = rootView.findViewById<AppCompatImageView>(R.id.ivMutedAccount)
            ?: throw missingView(rootView, R.id.ivMutedAccount)
        val lineFive = rootView.findViewById<View>(R.id.lineFive)
            ?: throw missingView(rootView, R.id.lineFive)
        val lineSeven = rootView.findViewById<View>(R.id.lineSeven)
            ?: throw missingView(rootView, R.id.lineSeven)
        val lineSix = rootView.findViewById<View>(R.id.lineSix)
            ?: throw missingView(rootView, R.id.lineSix)
        val tvBlockedAccount = rootView.findViewById<MaterialTextView>(R.id.tvBlockedAccount)
            ?: throw missingView(rootView, R.id.tvBlockedAccount)
        val tvMutedAccount = rootView.findViewById<MaterialTextView>(R.id.tvMutedAccount)
            ?: throw missingView(rootView, R.id.tvMutedAccount)
        val tvReportAccount = rootView.findViewById<MaterialTextView>(R.id.tvReportAccount)
            ?: throw missingView(rootView, R.id.tvReportAccount)

        // Arguments are positional, so their order must match PrivacyBinding's constructor. The
        // root cast throws ClassCastException if the layout's top element is not a
        // ConstraintLayout.
        return PrivacyBinding(rootView as ConstraintLayout, lineFive, lineSeven, lineSix, tvBlockedAccount, tvMutedAccount, tvReportAccount)
    }

    // Every view of the layout is required; a missing one is reported by its resource name.
    private fun missingView(rootView: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))


}
