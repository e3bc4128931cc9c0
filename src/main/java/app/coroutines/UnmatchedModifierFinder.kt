/*
 * Fold step that reports whether any measuring modifier element is missing from the given entries;
 * once true, it stays true.
 */
package app.coroutines

import collection.ItemVector
import layout.MeasuringModifier
import ui.NodeModifier

class UnmatchedModifierFinder(val modifiers: ItemVector<ModifierEntry>?) : Function2<Any, Any, Boolean> {
    override fun invoke(mod: Any, hasMatch: Any): Boolean {
        mod as NodeModifier.Element
        hasMatch as Boolean
        // Short-circuit the check if a match is already found.
        if (hasMatch) return true
        if (mod !is MeasuringModifier) return false
        // With no entry vector, every measuring modifier counts as unmatched.
        val entries = modifiers ?: return true
        for (i in 0 until entries.size) {
            if (mod == (entries.content[i] as ModifierEntry).modifier) return false
        }
        return true
    }
}
