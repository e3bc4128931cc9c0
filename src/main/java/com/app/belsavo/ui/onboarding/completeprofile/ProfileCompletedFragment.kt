/*
 * Shows the profile-completed screen and sends the user to the home activity when its single
 * button is pressed. The view binding is built by hand in inflateBinding, which setListeners
 * relies on by casting the stored binding to FragmentProfileCompletedBinding. Clicks go through a
 * debounced listener. The screen observes no data and releases nothing.
 */
package com.app.clivi.ui.onboarding.completeprofile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding.FragmentProfileCompletedBinding
import app.belsavo.session.NavConstants
import app.live.DebouncedClickListener
import app.media.BaseFragment
import com.app.clivi.R
import com.google.android.material.textview.MaterialTextView

class ProfileCompletedFragment : BaseFragment<ViewBinding>() {

    /**
     * Debounced so that repeated taps on the button do not start the home navigation more than
     * once.
     */
    private val homeClickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(view: View) {
            when (view.id) {
                R.id.btnHome -> {
                    navigateTo(null, NavConstants.homeActivityClass)
                }
            }
        }
    }

    override fun observeData() {
    }

    override fun setListeners() {
        (binding!! as FragmentProfileCompletedBinding).btnHome.setOnClickListener(homeClickListener)
    }

    override fun releaseData() {
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Inflated without attaching to the container.
        val view = inflater.inflate(R.layout.fragment_profile_completed, container, false)
        // Tracks the id of the view being looked up so a missing one can be reported
        var missingId = R.id.btnHome
        // The required views are checked one after another, and missingId is moved forward just
        // before each lookup, so a failure reports the first view that is absent.
        val btnHome = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btnHome)
        if (btnHome != null) {
            missingId = R.id.ivProfileCompleted
            if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivProfileCompleted) != null) {
                missingId = R.id.tvCongratulations
                if (ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvCongratulations) != null) {
                    missingId = R.id.tvProfileCreated
                    if (ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvProfileCreated) != null) {
                        // Only btnHome is passed to the binding. The image and both text views are
                        // checked for presence only.
                        return FragmentProfileCompletedBinding(view as ConstraintLayout, btnHome)
                    }
                }
            }
        }
        // Turns the id into its resource name so the exception names the view, not a bare number.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
