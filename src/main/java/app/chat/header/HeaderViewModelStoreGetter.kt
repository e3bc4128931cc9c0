/*
 * Function object returning the activity's ViewModelStore, read on each call.
 */
package app.chat.header

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class HeaderViewModelStoreGetter(private val activity: ComponentActivity) : () -> ViewModelStore {

    override operator fun invoke(): ViewModelStore {
       return activity.viewModelStore
    }
}
