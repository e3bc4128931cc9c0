// Stand-in for Compose's Int.sp (Compose UI is not in the build): a TextUnit in scale-independent
// pixels.
package dimens

import unit.TextUnit

val Int.sp: TextUnit get() = TextUnit(toFloat(), "sp")
