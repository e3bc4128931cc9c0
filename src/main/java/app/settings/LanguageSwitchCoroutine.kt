/*
 * Seeds languageRef from the saved language. Any value other than "en" is shown in the dialog as
 * "es". For example, a saved "fr" shows "es" while languageRef stays "fr".
 */
package app.settings

import app.dialog.LanguageChangeDialog
import com.app.clivi.ui.profile.settings.SettingsFragment
import kotlin.jvm.internal.Ref

suspend fun languageSwitchCoroutine(languageRef: Ref.ObjectRef<String>, fragment: SettingsFragment, dialog: LanguageChangeDialog) {
    languageRef.element = fragment.preference.getLanguage().toString()
    dialog.languageCode = if (languageRef.element == "en") "en" else "es"
}
