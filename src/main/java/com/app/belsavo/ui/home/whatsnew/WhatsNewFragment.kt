package com.app.clivi.ui.home.whatsnew

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import adapters.LiveGameAdapter
import app.binding.FragmentWhatsNewBinding
import app.media.BaseFragment
import com.app.clivi.R

class WhatsNewFragment : BaseFragment<ViewBinding>() {
    /**
     * Shows a two-column grid; passing null items with type 5 selects this screen's layout inside
     * LiveGameAdapter.
     */
    override fun setupViews() {
        (binding as FragmentWhatsNewBinding).rvBroadcast.adapter = LiveGameAdapter(null, type = 5)
        (binding as FragmentWhatsNewBinding).rvBroadcast.layoutManager = GridLayoutManager(requireContext(), 2)
    }

    override fun setupListeners() {
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentWhatsNewBinding.inflate(inflater, container, false)
    }

    override fun releaseViews() {
    }
}
