/*
 * Returns the activity's ViewModelStore on each call, typed only as Any.
 */
package app.chat.header

import androidx.activity.ComponentActivity

public class ActivityStateGetter(private val activity: ComponentActivity) :
    () -> Any {

    override fun invoke(): Any {
        return activity.viewModelStore
    }
}
