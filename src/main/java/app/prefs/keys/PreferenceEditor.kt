/*
 * Chain element exposing edit, which takes an EditBlock of preference changes.
 */
package app.prefs.keys

import app.coroutines.EditBlock
import nodes.NodeChain

interface PreferenceEditor: NodeChain.Element {
    fun edit(block: EditBlock)
}
