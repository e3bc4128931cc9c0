/*
 * Internal extensions that open the coin screen's binding and preference to the submit step in
 * this module, and give its preference and text reads short names.
 */
package app.injection

import android.widget.EditText
import app.belsavo.pref.IPref
import com.app.clivi.ui.teams.teamdetails.AddGGCoinsFragment
import extensions.getTrimmedText

/** The screen's binding, as the submit step reads it. */
internal fun AddGGCoinsFragment.getBinding() = binding

/** Where the submit step reads the user's coin balance: the preference that sign-in fills. */
internal fun AddGGCoinsFragment.balanceCollector(): IPref = preference

internal suspend fun IPref.read(): String? = getUserGGCoin()

internal fun EditText.toTrimmedString(): String = getTrimmedText()
