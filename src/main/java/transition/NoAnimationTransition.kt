/*
 * Delivers a data source's result straight to the target. It comes with a factory whose instances
 * all compare equal.
 */
package transition

import security.DataSource
import security.LocalDataSource
import security.RemoteDataSource

/** Hands the result of [dataSource] to [target] without animation. */
class NoAnimationTransition(
    private val target: TransitionTarget,
    private val dataSource: DataSource,
) : Transition {

    override fun transition() {
        // Remote sources hand their drawable to onLoadStarted, and local ones hand their resource
        // to onResourceReady. Other kinds get no callback.
        when (dataSource) {
            is RemoteDataSource -> target.onLoadStarted(dataSource.drawable)
            is LocalDataSource -> target.onResourceReady(dataSource.resource)
        }
    }

    class NoAnimationFactory : Transition.TransitionFactory {

        override fun build(
            target: TransitionTarget,
            dataSource: DataSource,
        ): Transition = NoAnimationTransition(target, dataSource)

        override fun equals(other: Any?) = other is NoAnimationFactory

        /**
         * Hashing the class gives every instance the same hash, which matches equals.
         */
        override fun hashCode() = NoAnimationFactory::class.java.hashCode()
    }
}
