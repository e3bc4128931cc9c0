/*
 * Receives an Android Bundle and leaves it unchanged.
 */
package app.belsavo.viewstate

import android.os.Bundle

object BundleInitializer : (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) {}

}
