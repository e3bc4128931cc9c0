/*
 * Inflates the display settings layout and wraps its root in a ConstraintRootBinding, leaving the
 * setup, listener and observer hooks empty, so the screen shows only what the layout declares.
 */
package com.app.clivi.ui.profile.settings.display

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.binding.ConstraintRootBinding
import app.media.BaseFragment
import com.app.clivi.R

class DisplaySettingsFragment : BaseFragment<ViewBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_display_settings, container, false)
            ?: throw NullPointerException("rootView")
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        return ConstraintRootBinding(
            view as ConstraintLayout
        )
    }

    override fun setupViews() {}
    override fun setupListeners() {}
    override fun observeData() {}
}
