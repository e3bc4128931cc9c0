// Stand-in: the Kotlin runtime's platform-implementations base (internal to kotlin-stdlib, so no served
// package exposes it) that app/platform/AndroidPlatform extends; only the member it overrides.
package base

import strategy.Strategy

abstract class Platform {
    abstract fun createStrategy(): Strategy
}
