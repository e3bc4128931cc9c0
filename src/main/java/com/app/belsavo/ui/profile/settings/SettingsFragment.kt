/*
 * Shows the settings screen: a four-entry list whose positions map to account, streaming,
 * recruitment profile and language, plus fixed text and icon views served by one debounced click
 * listener. The list is filled in onCreate and handed by reference to SettingsAdapter in
 * setupRecyclerView, and row taps come back through onItemClick. Most taps navigate with
 * AppNavigator, and two views open a link in an external app. The language row runs a coroutine
 * alongside a dialog. Logout goes through a confirmation dialog to SettingsViewModel.logOut, and
 * observeViewModel watches that result before disconnecting the client.
 */
package com.app.clivi.ui.profile.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import binding.FragmentSettingsBinding
import com.app.clivi.Application
import com.app.clivi.R
import com.app.clivi.data.models.SettingItemData
import app.dialog.BelsavoAlertDialog
import app.dialog.LanguageChangeDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.live.DebouncedClickListener
import settings.BaseSettingsFragment
import app.settings.LanguageDialogCallback
import app.settings.languageSwitchCoroutine
import app.settings.SettingsAdapter
import app.belsavo.viewstate.AppNavigator
import app.belsavo.viewstate.MiscUtils
import app.belsavo.viewstate.handleViewState

class SettingsFragment : BaseSettingsFragment(), SettingsAdapter.OnSettingItemClickListener {
    /**
     * Created per fragment by the viewModels delegate; only logOut and logoutResult are used here.
     */
    private val viewModel: SettingsViewModel by viewModels()

    /**
     * Row order is the contract with onItemClick: the index of each entry is the position it
     * reacts to.
     */
    private val settingItems = arrayListOf<SettingItemData>()

    /**
     * One instance serves all seven views bound in bindClickListeners and branches on view.id, so
     * a new view needs both a binding there and a branch here.
     */
    private val clickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(view: View) {
            when (view.id) {

                R.id.ivDiscord, R.id.tvDiscord -> {
                    // ACTION_VIEW with a web URI hands the link to whatever installed app can open
                    // it.
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://discord.com/invite/example"))
                    startActivity(browserIntent)

                }

                // These navigation branches differ only in the action id passed to
                // AppNavigator.navigate with this fragment.
                R.id.tvPrivacy -> {
                 AppNavigator.navigate(
                     this@SettingsFragment,
                     R.id.action_settings_to_privacyFragment
                 )
                }

                R.id.tvHelpCenter -> {
                    AppNavigator.navigate(
                        this@SettingsFragment,
                        R.id.action_settings_to_helpCenterFragment
                    )
                }

                R.id.tvNotifications -> {
                    AppNavigator.navigate(
                        this@SettingsFragment,
                        R.id.action_settings_to_notificationSettingsFragment
                    )
                }

                R.id.tvBlog -> {
                    AppNavigator.navigate(this@SettingsFragment, R.id.action_settings_to_blogListFragment)
                }

                R.id.tvLogout ->
                {
                    // The same logout string serves as the title, the confirm button text and,
                    // below, the tag the dialog is shown under.
                    val dialog = BelsavoAlertDialog().apply {
                        configure(
                            title = this@SettingsFragment.getString(R.string.btn_logout),
                            message = this@SettingsFragment.getString(R.string.alert_confirm_logout),
                            confirmText = this@SettingsFragment.getString(R.string.btn_logout)
                        )
                    }
                    dialog.show(parentFragmentManager, getString(R.string.btn_logout))
                    dialog.listener = object : BelsavoAlertDialog.BelsavoAlertListener {
                        override fun onConfirm() {
                            dialog.dismiss()
                        }

                        override fun onCancel() {
                            viewModel.logOut()
                        }
                        // No text input is handled for this confirmation, so onInput is left
                        // empty.
                        override fun onInput(text: String) {
                        }

                    }
                }
            }
        }
    }

    /**
     * The cast holds because inflateBinding returns a FragmentSettingsBinding.
     */
    override fun setupRecyclerView() {
        // The adapter receives the same list instance that onCreate fills.
        val adapter = SettingsAdapter(settingItems, this@SettingsFragment)
        (binding as FragmentSettingsBinding).rvSettings.adapter = adapter
    }

    /**
     * onCreate runs once per fragment instance, so a recreated view reuses the four entries
     * instead of adding them again; the labels are resolved with getString at that moment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        settingItems.add(SettingItemData(R.drawable.ic_user, getString(R.string.lbl_my_account)))
        settingItems.add(SettingItemData(R.drawable.ic_video, getString(R.string.lbl_streaming)))
        settingItems.add(SettingItemData(R.drawable.ic_user, getString(R.string.lbl_recruitment_profile)))
        settingItems.add(SettingItemData(R.drawable.ic_language, getString(R.string.lbl_language)))
    }

    override fun onItemClick(position: Int, data: SettingItemData) {
        when (position) {
            // Positions 0 to 3 match the insertion order in onCreate; any other position does nothing.
            0 -> {
                AppNavigator.navigate(this@SettingsFragment, R.id.action_settings_to_myAccountFragment)
            }

            1 -> {
                AppNavigator.navigate(this@SettingsFragment, R.id.action_settings_to_streamingFragment)
            }

            2 -> {
                AppNavigator.navigate(this@SettingsFragment, R.id.action_settings_to_recruitmentProfileFragment)
            }

            3 -> {
                // One Ref.ObjectRef box is shared by the coroutine and the dialog callback, so a
                // value written by one is seen by the other; it gets its initial value before
                // either receives it.
                val dialog = LanguageChangeDialog()
                val language = Ref.ObjectRef<String>()
                language.element = ""

                // Launched in lifecycleScope, so the coroutine is cancelled when the fragment is
                // destroyed; it starts before the dialog is shown and before its listener is set.
                lifecycleScope.launch { languageSwitchCoroutine(language, this@SettingsFragment, dialog) }
                dialog.show(parentFragmentManager, getString(R.string.btn_action_ok))
                dialog.listener = LanguageDialogCallback(this@SettingsFragment, dialog, language)
            }
        }
    }

    override fun observeViewModel() {
        // Observes with the fragment itself as lifecycle owner; null values are skipped, and the
        // rest go through MiscUtils.handleViewState.
        viewModel.logoutResult.observe(this, Observer {
            if (it != null) {
                MiscUtils.handleViewState(it, onSuccess = {
                    if (it?.status == 1) {
                        Application.client?.let { client ->
                            client.disconnect(true).enqueue(LogoutCallback(this@SettingsFragment))
                        }
                    }

                })
            }
        })
    }

    /**
     * Every view here gets the same clickListener, and its when on view.id picks the action.
     */
    override fun bindClickListeners() {
        (binding as FragmentSettingsBinding).run {
           ivDiscord.setOnClickListener (
               clickListener
           )
            tvDiscord.setOnClickListener(
                clickListener
            )
            tvBlog.setOnClickListener(
                clickListener
            )
            tvHelpCenter.setOnClickListener(
                clickListener
            )
            tvLogout.setOnClickListener(
                clickListener
            )
            tvNotifications.setOnClickListener(
                clickListener
            )
            tvPrivacy.setOnClickListener(
                clickListener
            )
        }
    }

    /**
     * attachToParent is false because the fragment's container adds the returned view itself.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentSettingsBinding.inflate(inflater, container, false)
    }

    companion object {
        const val DEFAULT_PAGE = 0
    }
}
