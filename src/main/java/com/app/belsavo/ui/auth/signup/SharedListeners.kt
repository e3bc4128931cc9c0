/*
 * Sign-up helpers: an extension that fills the info dialog, and a country picker listener that
 * mirrors each pick into the code field.
 */
package com.app.clivi.ui.auth.signup

import app.binding.SignUpBinding
import app.dialog.InfoAlertDialog
import app.signup.HideLoadingListener
import com.hbb20.CountryCodePicker

/** The info dialog's button closes the dialog. */
typealias InfoDialogCallback = HideLoadingListener

/** Gives the info dialog its title and text before it is shown. */
fun InfoAlertDialog.setDataInfo(title: String?, message: String?) {
    this.title = title
    this.message = message
}

object SharedListeners {
    /** A country picked in the picker shows its code, with a leading plus, in the code field. */
    class AuthResultListener(private val fragment: SignUpFragment) : CountryCodePicker.OnCountryChangeListener {
        /**
         * Reads the picker again on each change, so the field always shows the latest country; the
         * fragment's binding must be a SignUpBinding.
         */
        override fun onCountrySelected() {
            (fragment.binding as SignUpBinding).edtCountryCode.text = fragment.countryCodePicker.selectedCountryCodeWithPlus
        }
    }
}
