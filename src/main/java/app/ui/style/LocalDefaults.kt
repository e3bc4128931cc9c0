/*
 * Exposes one shared holder made by ValueHolders.create from a factory that always yields
 * DefaultValue.DEFAULT.
 */
package app.ui.style

import app.core.HashtagInstantListBinding
import app.core.ValueHolders
import defaults.DefaultValue

object LocalDefaults {
    val defaultValue: HashtagInstantListBinding<Any> =
        ValueHolders.create(DefaultValueFactory)

    /**
     * A singleton object, so every use refers to the same factory instance.
     */
    object DefaultValueFactory: Function0<Any> {
        override fun invoke(): Any {
            return DefaultValue.DEFAULT
        }
    }
}
