package app.media

import android.app.Dialog
import android.content.DialogInterface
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
    var viewBinding: B? = null

    val binding: B
        get() = viewBinding!!

    lateinit var preference: FlowCollector

    /** A dialog gives its binding under one of the two names. */
    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B =
        inflateBinding(inflater, container)

    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): B =
        throw IllegalStateException("${javaClass.name} gives no binding")

    /** The dialogs write each step under one of these names; onViewCreated runs them all. */
    open fun setupViews() {}
    open fun initView() {}
    open fun initData() {}
    open fun updateSelection() {}
    open fun loadCoinPackages() {}

    open fun setupListeners() {}
    open fun setListeners() {}
    open fun bindClicks() {}
    open fun bindClickListeners() {}

    open fun setupObservers() {}
    /** The super comment sheet fills its content and lets its views go under these names. */
    open fun setupContent() {}
    open fun releaseViews() {}
    open fun observeViewModel() {}

    /** Runs when the dialog goes away. */
    open fun onDialogHidden() {}

    fun dismissDialog() = dismiss()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDialogHidden()
    }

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
        viewBinding = createBinding(inflater, container)
        return viewBinding?.root
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        releaseViews()
        viewBinding = null
    }

    /**
     * Views are set up first, then listeners, then observers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        initView()
        initData()
        setupContent()
        updateSelection()
        loadCoinPackages()
        setupListeners()
        setListeners()
        bindClicks()
        bindClickListeners()
        setupObservers()
        observeViewModel()
    }

    /** Gives the dialog its theme; onCreateDialog builds the sheet in it. */
    fun setDialogTheme(theme: Int) = setStyle(STYLE_NORMAL, theme)

    companion object {

        const val DEFAULT_THEME = 0
    }
}
