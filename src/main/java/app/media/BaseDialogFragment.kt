package app.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.belsavo.pref.PrefStore
import androidx.viewbinding.ViewBinding

abstract class BaseDialogFragment<B : ViewBinding> : DialogFragment() {

    /**
     * Set in onCreateView and cleared in l2 after super.l2(), so it is null outside that window.
     */
    @JvmField
    var binding: B? = null

    lateinit var preference: PrefStore

    /** Java callers read the binding through the field and through this getter. */
    fun getBinding(): B? = binding

    /** The dialogs read their binding under this name too. */
    val viewBinding: B?
        get() = binding

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = createBinding(inflater, container)
        return binding?.root
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Gives the dialog its theme; it applies when the dialog is created. */
    fun setDialogTheme(theme: Int) = setStyle(STYLE_NORMAL, theme)
}
