// Stand-in for Compose's mutable vector (Compose UI is not in the build), as
// app/coroutines/UnmatchedModifierFinder reads it: its backing array and how many entries are used.
package collection

class ItemVector<T>(val content: Array<Any?>, val size: Int)
