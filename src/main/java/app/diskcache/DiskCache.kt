package app.diskcache

import kotlinx.coroutines.CoroutineDispatcher
import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path

/**
 * Delegates storage to DiskLruCore, which evicts entries once their total size passes maxSize.
 * Each entry holds two files: index 0 for metadata and index 1 for data.
 */
class DiskCache(
    maxSize: Long,
    directory: Path,
    override val fileSystem: FileSystem,
    dispatcher: CoroutineDispatcher,
) : Cache {
    private val cache = DiskLruCore(fileSystem, directory, dispatcher, maxSize)

    /**
     * Returns null when no readable entry exists for the hashed key.
     */
    override fun getSnapshot(key: String): FileSnapshot? {
        // Keys are stored under the hex SHA-256 of their UTF-8 bytes.
        return cache[key.encodeUtf8().sha256().hex()]?.let(::FileSnapshot)
    }
    /**
     * Returns null when an editor cannot be obtained for the hashed key.
     */
    override fun edit(key: String): FileEditor? {
        // Keys are stored under the hex SHA-256 of their UTF-8 bytes.
        return cache.edit(key.encodeUtf8().sha256().hex())?.let(::FileEditor)
    }

    class FileSnapshot(private val entry: DiskLruCore.Entry) : Cache.Snapshot {
        /**
         * Index 1 must match the index FileEditor.dataSink writes to.
         */
        override val dataSource: Path
            get() = entry.file(1)


        override fun close() {
            entry.close()
        }

        /**
         * Index 0 must match the index FileEditor.metadataSink writes to.
         */
        override val metadataSource: Path
            get() = entry.file(0)

        // Closes this snapshot and opens an editor for the same key while holding the cache lock.
        override fun closeAndEdit(): FileEditor? {
            return entry.closeAndEdit()?.let(::FileEditor)
        }
    }

    class FileEditor(private val editor: DiskLruCore.Editor) {
        fun abort() {
            editor.abort()
        }

        // Commits the edit and reads the entry back while holding the cache lock.
        fun commitAndGet(): FileSnapshot? {
            return editor.commitAndGet()?.let(::FileSnapshot)
        }

        /**
         * Metadata and data go to separate files, so each can be rewritten on its own.
         */
        val metadataSink: Path
            get() = editor.file(0)

        val dataSink: Path
            get() = editor.file(1)
    }
}
