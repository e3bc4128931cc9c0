/*
 * Fills a Bundle with the given players item's id under "user_id". The item is fixed at
 * construction, not read from a fragment.
 */
package com.app.clivi.ui.tournament

import android.os.Bundle
import com.app.clivi.data.models.response.tournament.PlayersItem
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class UserIdBundleBuilder(private val item: PlayersItem) : Lambda<Unit>(1), Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        bundle.putString("user_id", item._id)
    }
}
