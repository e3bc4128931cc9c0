/*
 * Function object that reads the activity's default ViewModel factory each time it is invoked.
 */
package app.chat.header

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ChatViewModelFactoryGetter(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {

    override operator fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
