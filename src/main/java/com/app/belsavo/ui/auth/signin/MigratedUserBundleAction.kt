/*
 * Sets is_migrated_user to true on any Bundle it is invoked with, as a single shared instance.
 */
package com.app.clivi.ui.auth.signin

import android.os.Bundle

object MigratedUserBundleAction : Function1<Bundle, Unit> {
    override fun invoke(p1: Bundle) {
        p1.putBoolean("is_migrated_user", true)
    }
}
