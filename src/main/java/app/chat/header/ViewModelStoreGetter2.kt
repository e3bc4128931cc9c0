/*
 * Returns the activity's ViewModelStore on each call, typed as ViewModelStore rather than Any.
 */
package app.chat.header

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

public class ViewModelStoreGetter2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
