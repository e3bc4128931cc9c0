/*
 * Declares PrefStoreImpl, an empty PrefStore built from a PrefSource constructor argument.
 */
package app.belsavo.pref

class PrefStoreImpl(store: PrefSource) : PrefStore {
}
