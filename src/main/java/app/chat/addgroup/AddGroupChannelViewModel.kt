/*
 * Holds the selected users in LiveData that starts as an empty list; users and mutableUsers are
 * the same instance.
 */
package app.chat.addgroup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.getstream.chat.android.client.models.User

class AddGroupChannelViewModel : ViewModel() {
    val mutableUsers = MutableLiveData(emptyList<User>())
    val users: MutableLiveData<List<User>> = mutableUsers
}
