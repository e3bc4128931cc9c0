package app.billing

import android.widget.Toast
import app.async.a_2
import app.async.c_2

class SetupListener(val fragment: BillingFragment) : a_2 {
    override fun a(billingResult: c_2) {
        when {
            // A result code of 0 goes on to query product details; any other code is shown as a
            // toast with its b text.
            billingResult.a == 0 -> {
                fragment.querySkuDetails()
            }
            else -> {
                Toast.makeText(
                    fragment.activity, "Error " + billingResult.b,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun b() {

    }

}
