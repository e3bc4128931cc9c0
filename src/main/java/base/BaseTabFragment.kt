package base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.media.BaseFragment

/**
 * A screen of tabs: it gives its binding through getViewBinding and sets its tabs up in setupTabs,
 * then its click listeners, each time its view is created.
 */
abstract class BaseTabFragment<B : ViewBinding> : BaseFragment<B>() {

    abstract fun getViewBinding(inflater: LayoutInflater, group: ViewGroup?): B

    abstract fun setupTabs()

    abstract fun setupClickListeners()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): B =
        getViewBinding(inflater, container)

    override fun setupViews() {
        setupTabs()
        setupClickListeners()
    }
}
