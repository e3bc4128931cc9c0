package app.media

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.q_2
import androidx.lifecycle.lifecycleScope
import app.compat.CompatActivity
import app.handlers.PermissionHandlers
import app.permissions.PermissionDispatcher
import app.platform.BuildVersion
import app.belsavo.pref.FlowCollector
import app.result.ResultContract
import app.viewbinding.ViewBinding
import app.belsavo.viewstate.AppNavigator
import com.app.clivi.data.models.response.home.UserResponse
import com.google.android.exoplayer2.z_2
import kotlinx.coroutines.launch

abstract class BaseFragment<B : ViewBinding> : Fragment(), View.OnClickListener {
    var binding: B? = null

    val permissionLauncherA = G2(android.support.v4.media.d_2(), ResultContract()) as q_2

    val permissionLauncherB = G2(LaunchResultCallback(), ResultContract()) as q_2

    val permissionLauncherC = G2(IndexedResultCallback(0), ResultContract()) as q_2

    var permissionLauncher: z_2? = null

    lateinit var preference: FlowCollector

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun setupViews()

    abstract fun setupObservers()

    abstract fun setupListeners()

    fun goToHomeScreen(
        loginResponse: UserResponse?, destinationClass: Class<out CompatActivity>
    ) {
        // preference must be initialised. The login is saved only when a response is given. After
        // that, destinationClass is started and the current activity is finished.
        lifecycleScope.launch {
            loginResponse?.let {
                preference.saveLogin(true, preference.getLanguage(), loginResponse)
            }
            startActivity(Intent(H2(), destinationClass))
            H2().finish()
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = createBinding(inflater, container)
        return binding?.root
    }

    /**
     * binding is null from here on, so subclasses must not touch it after l2.
     */
    final override fun l2() {
        e0 = true
        binding = null
    }

    /**
     * Listeners are set up before views here, the reverse of BaseBindingDialog.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupListeners()
        setupViews()
        setupObservers()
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
        // Final, so all permission results go through PermissionDispatcher with
        // PermissionHandlers.DEFAULT.
        PermissionDispatcher.dispatch(
            requestCode, permissions, grantResults, PermissionHandlers.DEFAULT
        )
    }

    /**
     * The SDK checks here and in x2 are complementary, so for any API level only one of them
     * releases permissionLauncher. Nulling it makes a repeat call a no-op.
     */
    override fun q2() {
        e0 = true
        // Released here on API 23 and lower.
        if (BuildVersion.SDK_INT <= 23) {
            permissionLauncher?.o()
            permissionLauncher = null
        }
    }

    override fun x2() {
        e0 = true
        // Released here above API 23.
        if (BuildVersion.SDK_INT > 23) {
            permissionLauncher?.o()
            permissionLauncher = null
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
