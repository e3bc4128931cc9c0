/*
 * Shows a tournament bracket by adding a BracketFragment as a child and passing on this fragment's
 * "id" argument. The back icon uses a debounced listener that navigates up. On each resume, the
 * current display height in pixels is stored on the Application instance.
 */
package com.app.clivi.ui.tournament.graph

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding

import binding.FragmentTournamentGraphBinding
import app.live.DebouncedClickListener
import base.BaseFragment

import com.app.clivi.Application
import com.app.clivi.R

import tournament.bracket.BracketFragment

class TournamentGraphFragment : BaseFragment() {

    override fun createViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): ViewBinding = FragmentTournamentGraphBinding.bind(
        inflater.inflate(R.layout.fragment_tournament_graph, container, false)
    )

    /**
     * Created once per fragment instance and reused each time setupListeners attaches it.
     */
    private val backClickListener = BackClickListener()
    private var bracketsFragment: BracketFragment? = null

    override fun setupListeners() {
        (viewBinding!! as FragmentTournamentGraphBinding).ivBack.setOnClickListener(backClickListener)
    }

    /**
     * If this fragment has no "id" argument, null is put under "id", so BracketFragment gets a
     * bundle with a null id.
     */
    override fun setupChildFragment() {
        this.bracketsFragment = BracketFragment().apply {
            arguments = Bundle().apply {
                putString("id", this@TournamentGraphFragment.arguments?.getString("id"))
            }
        }
        val fm: FragmentManager = childFragmentManager
        val ft: FragmentTransaction = fm.beginTransaction()
        // The tag lets the child be looked up later through findFragmentByTag.
        ft.add(R.id.container, this.bracketsFragment!!, "brackets_home_fragment")
        ft.commit()
        // Runs the add at once, so the child is attached when this method returns.
        fm.executePendingTransactions()
    }

    override fun onViewDestroyed() {}

    override fun onResume() {
        super.onResume()
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        // If Application.instance is null, the height is not stored.
        Application.instance?.screenHeight = displayMetrics.heightPixels
    }

    private inner class BackClickListener : DebouncedClickListener() {
        override fun onDebouncedClick(view: View) {
            // Only the back icon's id is handled; clicks from any other view do nothing.
            when (view.id) {
                R.id.ivBack -> findNavController().navigateUp()
            }
        }
    }

}
