// Stand-in for Compose's Modifier (Compose UI is not in the build) under the name that
// app/coroutines/UnmatchedModifierFinder gives it: the same chain as nodes.NodeChain, whose
// elements its elements are.
package ui

import nodes.NodeChain

interface NodeModifier : NodeChain {
    interface Element : NodeModifier, NodeChain.Element
}
