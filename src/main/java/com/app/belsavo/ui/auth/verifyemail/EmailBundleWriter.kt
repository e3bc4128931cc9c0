/*
 * Writes the fragment's email into a Bundle under the "email" key when invoked.
 */
package com.app.clivi.ui.auth.verifyemail

import android.os.Bundle

class EmailBundleWriter(
    private val fragment: VerifyEmailFragment
) : (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) {
        bundle.putString("email", fragment.email)
    }
}
