/*
 * Inflates the fidelity program layout and wraps its root in a ConstraintLayoutBinding, with empty
 * setup, listener and observer hooks, so the screen is static content from the layout.
 */
package com.app.clivi.ui.profile.settings.fidelityprogram

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.binding.ConstraintLayoutBinding
import app.media.BaseFragment
import com.app.clivi.R

class FidelityProgramFragment : BaseFragment<ViewBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_fidelity_program, container, false)
            ?: throw NullPointerException("rootView")
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        return ConstraintLayoutBinding(
            view as ConstraintLayout
        )
    }

    override fun setupViews() {}
    override fun setupListeners() {}
    override fun observeData() {}
}
