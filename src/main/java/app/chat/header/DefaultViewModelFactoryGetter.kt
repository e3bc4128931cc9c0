/*
 * Function object that returns the activity's default ViewModel factory when invoked, not when it
 * is constructed.
 */
package app.chat.header

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultViewModelFactoryGetter(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {

    override operator fun invoke(): ViewModelProvider.Factory {
      return  activity.defaultViewModelProviderFactory
    }
}
