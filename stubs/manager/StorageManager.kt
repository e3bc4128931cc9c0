// Stand-in: the storage manager of a library's internal storage layer (under the name the files import),
// which no served package holds; only what its callers use: the step that readies storage before use.
package manager

interface StorageManager {
    fun prepare()
}
