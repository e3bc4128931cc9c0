// Stand-in: the ads SDK's disk cache of responses (its bundled volley's DiskBasedCache, internal) that
// ads/RequestQueueHolder gives its queue: the directory it keeps, given or supplied.
package ads;

import java.io.File;

import storage.CacheDirSupplier;

/**
 * Unlike volley's DiskBasedCache, this stores no entries, only a directory.
 */
public final class FileCache {
    private final CacheDirSupplier supplier;

    public FileCache(File directory) {
        this.supplier = null;
        this.directory = directory;
    }

    public FileCache(CacheDirSupplier supplier) {
        this.supplier = supplier;
    }

    private File directory;

    public synchronized File directory() {
        if (directory == null) {
            directory = supplier.get();
        }
        return directory;
    }
}
