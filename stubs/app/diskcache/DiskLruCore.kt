// Stand-ins for the image loader's disk cache types (coil is not served) that app/diskcache/DiskCache
// implements and delegates to: Cache, the disk cache as its callers see it, and DiskLruCore, a small
// disk LRU cache. An entry is two files in the directory (<key>.0 metadata, <key>.1 data); an
// editor writes them as <key>.<i>.tmp and a commit moves them in place. After each commit the
// oldest entries are deleted until the files fit in maxSize. One editor per key at a time.
package app.diskcache

import kotlinx.coroutines.CoroutineDispatcher
import okio.Closeable
import okio.FileSystem
import okio.Path

interface Cache {
    val fileSystem: FileSystem
    fun getSnapshot(key: String): Snapshot?
    fun edit(key: String): Any?

    interface Snapshot : Closeable {
        val dataSource: Path
        val metadataSource: Path
        fun closeAndEdit(): Any?
    }
}

/**
 * The dispatcher is unused and no journal is kept, unlike coil's DiskLruCache, which cleans up on
 * that dispatcher.
 */
class DiskLruCore(
    private val fileSystem: FileSystem,
    private val directory: Path,
    @Suppress("UNUSED_PARAMETER") dispatcher: CoroutineDispatcher,
    private val maxSize: Long,
) {
    private val lock = Any()
    private val editing = mutableSetOf<String>()

    private fun path(key: String, index: Int) = directory.resolve("$key.$index")

    operator fun get(key: String): Entry? = synchronized(lock) {
        if ((0..1).all { fileSystem.exists(path(key, it)) }) Entry(key) else null
    }

    fun edit(key: String): Editor? = synchronized(lock) {
        if (!editing.add(key)) return null
        fileSystem.createDirectories(directory)
        Editor(key)
    }

    inner class Entry(private val key: String) : Closeable {
        fun file(index: Int): Path = path(key, index)
        /**
         * This is empty here, whereas coil's snapshot keeps its entry's files from deletion until
         * it is closed.
         */
        override fun close() {}
        fun closeAndEdit(): Editor? = synchronized(lock) { close(); edit(key) }
    }

    inner class Editor(private val key: String) {
        fun file(index: Int): Path = directory.resolve("$key.$index.tmp")

        fun abort() = synchronized(lock) {
            (0..1).forEach { fileSystem.delete(file(it)) }
            editing.remove(key)
        }

        fun commitAndGet(): Entry? = synchronized(lock) {
            for (i in 0..1) {
                if (!fileSystem.exists(file(i))) fileSystem.write(file(i)) {}
                fileSystem.atomicMove(file(i), path(key, i))
            }
            editing.remove(key)
            trimToSize()
            get(key)
        }
    }

    private fun trimToSize() {
        val entries = fileSystem.list(directory).filterNot { it.name.endsWith(".tmp") }
            .groupBy { it.name.substringBeforeLast('.') }
        fun Path.size() = fileSystem.metadata(this).size ?: 0L
        var size = entries.values.flatten().sumOf { it.size() }
        // Entries are ordered by file modification time, so a read does not refresh an entry the
        // way coil's journal does.
        val oldestFirst = entries.entries.sortedBy { e -> e.value.maxOf { fileSystem.metadata(it).lastModifiedAtMillis ?: 0L } }
        for ((key, files) in oldestFirst) {
            if (size <= maxSize) break
            if (key in editing) continue
            files.forEach { size -= it.size(); fileSystem.delete(it) }
        }
    }
}
