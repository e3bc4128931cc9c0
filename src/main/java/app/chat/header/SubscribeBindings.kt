package app.chat.header

import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import databinding.FragmentSubscribeBinding

/** The subscribe screen's plans layout, where its calls show their state. */
internal val FragmentSubscribeBinding.rootLayout: ApiViewStateConstraintLayout
    get() = rootSubscriptionList
