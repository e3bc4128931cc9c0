package app.notification

import app.binding.ApiViewStateDuoBinding

/** The team tab's list layout (the binding's state layout). */
val ApiViewStateDuoBinding.secondLayout get() = stateLayout
