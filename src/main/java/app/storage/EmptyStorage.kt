/*
 * A Storage with no entries that calls prepare on the manager when it is constructed.
 */
package app.storage

import manager.StorageManager

class EmptyStorage(storageManager: StorageManager) : Storage {

    val entries: Iterable<Any> = emptyList()

    init {
        storageManager.prepare()
    }
}
