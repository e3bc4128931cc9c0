// Stand-in for Compose's layout-node modifier entry (Compose UI is not in the build), as
// app/coroutines/UnmatchedModifierFinder reads it: the modifier it holds.
package app.coroutines

class ModifierEntry(val modifier: Any?)
