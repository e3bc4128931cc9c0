package app.media

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.appcompat.app.AppCompatActivity as CompatActivity
import android.os.Build
import app.belsavo.pref.FlowCollector
import app.result.ResultContract
import androidx.viewbinding.ViewBinding
import app.belsavo.viewstate.AppNavigator
import com.app.clivi.ui.onboarding.splash.CustomNavigationController
import com.app.clivi.data.models.response.home.UserResponse
import com.google.android.exoplayer2.ExoPlayer
import kotlinx.coroutines.launch
import androidx.activity.result.contract.ActivityResultContracts
import app.media.capture.CaptureUtils

abstract class BaseFragment<B : ViewBinding> : Fragment(), View.OnClickListener {
    /**
     * Set in onCreateView and cleared in onDestroyView; read through binding in between.
     */
    var viewBinding: B? = null

    open val binding: B
        get() = viewBinding!!

    val permissionLauncherA = registerForActivityResult(ResultContract(), LaunchResultCallback())

    val permissionLauncherB = registerForActivityResult(ResultContract(), LaunchResultCallback())

    val permissionLauncherC = registerForActivityResult(ResultContract(), IndexedResultCallback(0))

    var permissionLauncher: ExoPlayer? = null

    lateinit var preference: FlowCollector

    /** The screens read the injected preference under both names. */
    val preferences: FlowCollector
        get() = preference

    /** The game list reads it as its store of preferences. */
    val prefStore: FlowCollector
        get() = preference

    /** The store screens read the preference under these names too. */
    fun getDataStore(): FlowCollector = preference

    val balanceCollector: FlowCollector
        get() = preference

    fun prefs(): FlowCollector = preference

    val customNavigationController by lazy { CustomNavigationController(this) }

    /** A screen gives its binding under one of the two names. */
    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B =
        inflateBinding(inflater, container)

    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): B =
        createViewBinding(inflater, container)

    /** The screens write each step under one of these names; onViewCreated runs them all. */
    open fun setupViews() {}
    open fun setupObservers() {}
    open fun setupListeners() {}
    open fun initData() {}
    open fun initView() {}
    open fun initViews() {}
    open fun setupViewPager() {}
    open fun observeViewModel() {}
    open fun initObserver() {}
    open fun observeViewModels() {}
    open fun setListeners() {}
    open fun initListeners() {}
    open fun setupAdapters() {}

    /** Starts the given activity with the given extras, in place of this one. */
    fun openActivity(extras: Bundle?, destinationClass: Class<*>) {
        startActivity(Intent(requireActivity(), destinationClass).apply { extras?.let { putExtras(it) } })
        requireActivity().finish()
    }

    fun goToHomeScreen(
        loginResponse: UserResponse?, destinationClass: Class<out CompatActivity>
    ) {
        // preference must be initialised. The login is saved only when a response is given. After
        // that, destinationClass is started and the current activity is finished.
        lifecycleScope.launch {
            loginResponse?.let {
                preference.saveLogin(true, preference.getLanguage(), loginResponse)
            }
            startActivity(Intent(requireActivity(), destinationClass))
            requireActivity().finish()
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        viewBinding = createBinding(inflater, container)
        return viewBinding?.root
    }

    /**
     * binding is null from here on, so subclasses must not touch it after onDestroyView.
     */
    final override fun onDestroyView() {
        super.onDestroyView()
        onViewDestroyed()
        releaseData()
        releaseViews()
        releaseResources()
        onReleaseViews()
        onDestroyBinding()
        viewBinding = null
    }

    /**
     * Listeners are set up before views here, the reverse of BaseBindingDialog.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        readArguments()
        addListeners()
        setupListeners()
        setListeners()
        setClickListeners()
        bindClickListeners()
        initClickListeners()
        bindClicks()
        initListeners()
        setupClickListeners()
        setupViews()
        setupTabListener()
        onViewsReady()
        onInitReady()
        setupTabs()
        setupPostList()
        initData()
        initView()
        setupRadioGroupListener()
        initViews()
        init()
        setupData()
        setupContent()
        bindUserData()
        setupViewPager()
        setupAdapters()
        setupObservers()
        observeViewModel()
        observeViewModels()
        initObserver()
        initObservers()
        setObservers()
        observeState()
        observeData()
        setUpObservers()
        observeViewState()
        observeLiveData()
        onObserveViewModel()
        observeInstants()
        loadData()
        loadUserInfo()
    }

    /**
     * Final, so every click goes to AppNavigator.handleClick.
     */
    final override fun onClick(view: View?) {
        AppNavigator.handleClick(this@BaseFragment, view)
    }

    final override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        // Final, so every screen gets the framework's handling of permission results.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * The SDK checks here and in onStop are complementary, so for any API level only one of them
     * releases permissionLauncher. Nulling it makes a repeat call a no-op.
     */
    override fun onPause() {
        super.onPause()
        // Released here on API 23 and lower.
        if (Build.VERSION.SDK_INT <= 23) {
            permissionLauncher?.release()
            permissionLauncher = null
        }
    }

    override fun onStop() {
        super.onStop()
        // Released here above API 23.
        if (Build.VERSION.SDK_INT > 23) {
            permissionLauncher?.release()
            permissionLauncher = null
        }
    }

    /** The gallery and camera pickers of the screen; CaptureUtils hands their answer on. */
    val galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        CaptureUtils.onResult(requireContext(), it)
    }

    val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        CaptureUtils.onResult(requireContext(), it)
    }

    /** The listeners of a screen's views, also set in onViewCreated. */
    open fun setClickListeners() {}

    /** More names the screens give the steps of onViewCreated, onDestroyView and onResume. */
    open fun setupContent() {}
    open fun bindUserData() {}
    open fun observeState() {}
    open fun observeData() {}
    open fun onViewDestroyed() {}
    open fun releaseData() {}
    open fun releaseViews() {}
    open fun initObservers() {}
    open fun setObservers() {}
    open fun onResumeUi() {}

    override fun onResume() {
        super.onResume()
        onResumeUi()
    }

    /** The name some screens give goToHomeScreen. */
    fun proceedToHome(loginResponse: UserResponse?, destinationClass: Class<out CompatActivity>) =
        goToHomeScreen(loginResponse, destinationClass)

    fun openHome(loginResponse: UserResponse?, destinationClass: Class<out CompatActivity>) =
        goToHomeScreen(loginResponse, destinationClass)

    /** The tournament screens give their binding and steps under these names too. */
    open fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): B =
        getViewBinding(inflater, container)
    open fun readArguments() {}
    open fun bindClickListeners() {}
    open fun initClickListeners() {}
    open fun bindClicks() {}
    open fun observeViewState() {}

    open fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): B =
        throw IllegalStateException("${javaClass.name} gives no binding")

    /** More names the screens give their steps; onViewCreated runs them too. */
    open fun setupClickListeners() {}
    open fun setupRadioGroupListener() {}
    open fun onViewsReady() {}
    open fun onInitReady() {}
    open fun setupTabs() {}
    open fun setupTabListener() {}
    open fun setupPostList() {}
    open fun observeLiveData() {}
    open fun onObserveViewModel() {}
    open fun observeInstants() {}
    open fun loadData() {}
    open fun loadUserInfo() {}

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /** The team screens' names for their steps; onViewCreated and onDestroyView run them too. */
    open fun addListeners() {}
    open fun init() {}
    open fun setupData() {}
    open fun setUpObservers() {}
    open fun releaseResources() {}
    open fun onReleaseViews() {}
    open fun onDestroyBinding() {}
}
