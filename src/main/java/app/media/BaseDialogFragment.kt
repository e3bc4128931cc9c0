package app.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.n_2
import app.belsavo.pref.PrefStore
import app.viewbinding.ViewBinding

abstract class BaseDialogFragment<B : ViewBinding> : n_2() {

    /**
     * Set in onCreateView and cleared in l2 after super.l2(), so it is null outside that window.
     */
    var binding: B? = null

    lateinit var preference: PrefStore

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = createBinding(inflater, container)
        return binding?.root
    }

    final override fun l2() {
        super.l2()
        binding = null
    }
}
