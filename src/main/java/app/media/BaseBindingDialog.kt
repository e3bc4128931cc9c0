package app.media

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.belsavo.pref.FlowCollector
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBindingDialog<B : ViewBinding> :
    BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Non-null only from onCreateView until l2 clears it.
     */
    var binding: B? = null

    lateinit var preference: FlowCollector

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun setupViews()

    abstract fun setupObservers()

    abstract fun setupListeners()

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Every dialog created here gets a DialogShowListener attached before it is shown.
        return BottomSheetDialog(requireContext(), theme).apply {
            setOnShowListener(DialogShowListener())
        }
    }

    /**
     * Final and empty, so clicks routed to this listener do nothing.
     */
    final override fun onClick(view: View?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = createBinding(inflater, container)
        return binding?.root
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Views are set up first, then listeners, then observers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        setupListeners()
        setupObservers()
    }

    companion object {

        const val DEFAULT_THEME = 0
    }
}
