package app.chat.header

/**
 * Returns the factory given at construction, unchanged, on every call.
 */
public class FactoryProvider(private val factory: su.a_2) : () -> su.a_2 {
    override fun invoke(): su.a_2 {
        return factory
    }
}
