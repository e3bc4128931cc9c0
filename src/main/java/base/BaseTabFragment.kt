/*
 * Makes three of the base fragment's steps abstract, so every tab screen must supply its binding,
 * its tabs and its click listeners.
 */
package base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.media.BaseFragment

/**
 * A screen of tabs: it gives its binding through getViewBinding and sets its tabs up in setupTabs,
 * then its click listeners, each time its view is created (app.media.BaseFragment runs them).
 */
abstract class BaseTabFragment<B : ViewBinding> : BaseFragment<B>() {

    abstract override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): B

    abstract override fun setupTabs()

    abstract override fun setupClickListeners()
}
