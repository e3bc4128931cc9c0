/*
 * Writes the user id it was built with into the given Bundle under user_id.
 */
package com.app.clivi.ui.teams.eteamdetails

import android.os.Bundle

internal class UserIdBundleFiller(private val userId: String) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val bundle = value as Bundle
        bundle.putString("user_id", userId)
    }
}
