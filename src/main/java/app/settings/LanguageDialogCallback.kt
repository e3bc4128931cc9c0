/*
 * Handles the language dialog's buttons. Choosing English or Spanish only writes "en" or "es" into
 * the shared languageRef. Apply saves that code to preferences, recreates the activity and tells
 * it the language changed. Cancel just dismisses the dialog.
 */
package app.settings

import androidx.lifecycle.lifecycleScope
import app.dialog.LanguageChangeDialog
import app.media.BaseActivity
import com.app.clivi.ui.profile.settings.SettingsFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class LanguageDialogCallback(
    val fragment: SettingsFragment,
    val dialog: LanguageChangeDialog,
    val languageRef: Ref.ObjectRef<String>
) : LanguageChangeDialog.LanguageDialogListener {

    override fun onCancel() {
        dialog.dismiss()
    }

    override fun onApply() {
        fragment.lifecycleScope.launch {
            // Any other code saves nothing, but the activity is still recreated.
            if (languageRef.element == "en") {
                fragment.preference.saveLanguage("en")
            }
            else if (languageRef.element == "es") {
                fragment.preference.saveLanguage("es")
            }

            fragment.requireActivity().recreate()
            // The cast throws if the host activity is missing or is not a BaseActivity.
            val profileFragment = fragment.activity as BaseActivity<*>
            profileFragment.onLanguageChanged()

        }

            // This call sits outside the launched block, so it does not wait for any suspension
            // inside that block.
            dialog.dismiss()
    }
    override fun onEnglishSelected()
    {
        languageRef.element = "en"
    }
    override fun onSpanishSelected()
    {
        languageRef.element = "es"
    }

}
