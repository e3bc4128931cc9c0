// Stand-in: the ads SDK's supplier of its response cache directory (internal, no served package holds
// it) that ads/RequestQueueHolder gives ads/FileCache: a folder in the app's cache directory.
package storage;

import android.content.Context;

import java.io.File;

public final class CacheDirSupplier {
    private final Context context;

    public CacheDirSupplier(Context context) {
        this.context = context;
    }

    public File get() {
        return new File(context.getCacheDir(), "admob_volley");
    }
}
