/*
 * Exposes one preferences DataStore named preference_essential as a Context extension;
 * SupervisorJob keeps one failed child job from cancelling the IO scope.
 */
package app.belsavo.pref

import android.content.Context
import kotlinx.coroutines.SupervisorJob
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

val Context.dataStore by preferencesDataStore(
    name = "preference_essential",
    scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
)
