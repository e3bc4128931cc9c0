// Stand-in: the strategy type that app/platform/AndroidPlatform chooses (a Kotlin-runtime internal, not
// public in any served package), with the strategy for SDK levels below 24; callers name no member of it.
package strategy

interface Strategy

class LegacyStrategy : Strategy
