package app.binding

/** The subscribe screen's binding under the name the chat routers give it. */
typealias SubscribeBinding = databinding.FragmentSubscribeBinding
