/*
 * A base screen that builds its view binding, shows it, then runs a fixed chain of optional setup
 * hooks from onCreate. The hooks run in order: data first, then views, listeners and observers.
 * The screen also hides the soft keyboard on clicks and applies the stored language to its
 * resources. onCreate is final, so subclasses act only through createBinding or inflateBinding and
 * the hooks.
 */
package app.media

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import androidx.appcompat.app.AppCompatActivity as CompatActivity
import app.belsavo.pref.FlowCollector
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.launch
import java.util.Locale

abstract class BaseActivity<B : ViewBinding> : CompatActivity(), View.OnClickListener {
    lateinit var binding: B

    /**
     * lateinit: calling prefs, onLanguageReady or changeLocale before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var preference: FlowCollector

    /** A screen gives its binding under one of the two names. */
    open fun createBinding(): B = inflateBinding()

    /**
     * Throws unless overridden, so a subclass that overrides neither this nor createBinding fails
     * inside onCreate.
     */
    open fun inflateBinding(): B = throw IllegalStateException("${javaClass.name} gives no binding")

    /** The screens write each step under one of these names; onCreate runs them all. */
    open fun initViews() {}
    open fun initData() {}
    open fun initListeners() {}
    open fun initView() {}
    open fun observeViewModel() {}
    open fun setObservers() {}
    open fun setupObservers() {}
    open fun setListeners() {}
    open fun setupListeners() {}
    open fun setupClickListeners() {}

    fun prefs(): FlowCollector = preference

    /** The stored language is known: the screens are shown in it. */
    fun onLanguageReady() = changeLocale()

    override fun onClick(view: View?) {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With a null view the focused view's token is used instead; if nothing has focus that
        // token is null.
        view?.let {
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
        } ?: inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before any hook, since the hooks may
        // read it.
        binding = createBinding()
        setContentView(binding.root)
        initData()
        initViews()
        initView()
        initListeners()
        setListeners()
        setupListeners()
        setupClickListeners()
        observeViewModel()
        setObservers()
        setupObservers()
    }

    fun changeLocale() {
        // The language is read inside a coroutine, so the new locale applies after this method
        // returns and only while the lifecycle scope is active.
        lifecycleScope.launch {
            val locale = Locale(preference.getLanguage().toString())
            val res = resources
            val config = res.configuration
            val metrix = res.displayMetrics
            config.setLocale(locale)
            res.updateConfiguration(config, metrix)
        }
    }
}
