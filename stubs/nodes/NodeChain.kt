// Stand-in for Compose's Modifier chain (Compose UI is not in the build): a chain of elements, of
// which PreferenceEditor and PreferenceEntry are elements. Nothing calls a member of it.
package nodes

interface NodeChain {
    interface Element : NodeChain
}
