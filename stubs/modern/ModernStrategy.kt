// Stand-in: the strategy app/platform/AndroidPlatform picks from SDK 24 on (a Kotlin-runtime internal, not
// public in any served package); callers name no member of it.
package modern

import strategy.Strategy

class ModernStrategy : Strategy
