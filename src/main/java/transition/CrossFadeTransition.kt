/*
 * Builds a drawable cross fade from the target's current drawable to the data source's resource.
 * It hands the fade to the target through a callback chosen by the kind of source. The nested
 * factory decides per source whether this transition or a no-animation one is used. Every
 * transition the factory builds gets false as its first-resource flag.
 */
package transition

import security.DataSource
import security.LocalDataSource
import security.RemoteDataSource
import v4.DrawableCrossFadeTransition

class CrossFadeTransition(
    private val target: TransitionTarget,
    private val dataSource: DataSource,
    private val durationMillis: Int,
    private val isFirstResource: Boolean,
) : Transition {

    init {
        // A zero or negative duration throws IllegalArgumentException at construction.
        require(durationMillis > 0) { ("durationMillis must be > 0.") }
    }

    override fun transition() {
        // isCleared is true for local sources and for remote cache misses, and false only for a
        // remote cache hit.
        val drawableTransition = DrawableCrossFadeTransition(
            previous = target.currentDrawable,
            next = dataSource.resource,
            isCrossFadeEnabled = dataSource.options.crossFadeEnable,
            durationMillis = durationMillis,
            isCleared = dataSource !is RemoteDataSource || !dataSource.isCacheHit,
            isFirstResource = isFirstResource,
        )

        // Remote sources go to onLoadStarted and local ones to onResourceReady. Any other
        // DataSource kind gets no callback.
        when (dataSource) {
            is RemoteDataSource -> target.onLoadStarted(drawableTransition)
            is LocalDataSource -> target.onResourceReady(drawableTransition)
        }
    }

    /** @param durationMillis Cross fade animation duration. */
    class CrossFadeFactory @JvmOverloads constructor(
        private val durationMillis: Int = 100,
    ) : Transition.TransitionFactory {

        /**
         * This value is fixed, so every factory passes false as isFirstResource.
         */
        private val crossFade = false

        init {
            require(durationMillis > 0) { ("durationMillis must be > 0.") }
        }

        override fun build(
            target: TransitionTarget,
            dataSource: DataSource,
        ): Transition {
            // Only remote sources get a cross fade.
            if (dataSource !is RemoteDataSource)
                return NoAnimationTransition(target, dataSource)
            // Remote sources of source type 1 are handed over without animation as well.
            if (dataSource.sourceType == 1)
                return NoAnimationTransition(target, dataSource)
            return CrossFadeTransition(target, dataSource, durationMillis, crossFade)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CrossFadeFactory) return false

            // Since crossFade is always false, in practice two factories are equal exactly when
            // their durations match.
            if (durationMillis != other.durationMillis) return false
            if (crossFade != other.crossFade) return false

            return true
        }

        override fun hashCode(): Int {
            // With the default 100 ms this gives 31 * 100 + 1237 = 4337, because false hashes to
            // 1237.
            var result = durationMillis
            result = 31 * result + crossFade.hashCode()
            return result
        }
    }
}
