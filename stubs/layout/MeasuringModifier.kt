// Stand-in for Compose's layout modifier (Compose UI is not in the build): a modifier element that
// measures, which app/coroutines/UnmatchedModifierFinder looks for.
package layout

import ui.NodeModifier

interface MeasuringModifier : NodeModifier.Element
