// Stand-in for the Stream chat SDK 5.x (not served by any registry): the live list of a message list's
// rows, which the SDK's view model merges from the channel's messages, reads and typing users.
package messagelivedata

import androidx.lifecycle.MediatorLiveData
import messageitems.MessageListItemWrapper

class MessageListItemLiveData : MediatorLiveData<MessageListItemWrapper>()
