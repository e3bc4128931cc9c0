package transition

import security.DataSource

/**
 * Hands the result of a [DataSource] to a [TransitionTarget].
 *
 * A [TransitionFactory] produces [Transition]s.
 */
interface Transition {

    /**
     * Passes the result of the data source to the target.
     */
    fun transition()

    /**
     * Provides [Transition]s to [TransitionTarget]
     */
    interface TransitionFactory {

        /**
         * Creates a [Transition] for given parameters.
         *
         * @param target Receives the result.
         * @param dataSource Provided resources for transition.
         */
        fun build(
            target: TransitionTarget,
            dataSource: DataSource
        ): Transition

        // One shared stateless instance; since NoAnimationFactory compares equal to any other
        // instance, fresh instances can replace it in equality checks.
        companion object {
            /** Factory whose [Transition]s hand over the result without animation. */
            val NO_ANIMATION = NoAnimationTransition.NoAnimationFactory()
        }
    }
}
