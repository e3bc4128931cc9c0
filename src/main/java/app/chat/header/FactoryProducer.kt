package app.chat.header

/**
 * Always hands back the same factory instance it was built with.
 */
public class FactoryProducer(private val factory: su.a_2) : () -> su.a_2 {
    override fun invoke(): su.a_2 {
        return factory
    }
}
