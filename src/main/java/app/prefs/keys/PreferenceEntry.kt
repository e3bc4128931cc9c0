/*
 * Chain element pairing a typed preference key with a value of the same type.
 */
package app.prefs.keys

import nodes.NodeChain

interface PreferenceEntry<T>: NodeChain.Element {
    val key: PreferenceKey<T>
    val value: T
}
