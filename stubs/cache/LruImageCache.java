// Stand-in: the ads SDK's image cache (internal, no served package holds it) that ads/ResultCallable
// opens for an owner and key: a least-recently-used cache of images (android.util.LruCache).
package cache;

import android.graphics.Bitmap;
import android.util.LruCache;

import storage.CacheOwner;

public final class LruImageCache extends LruCache<String, Bitmap> {
    public final CacheOwner owner;
    public final String key;

    public LruImageCache(CacheOwner owner, String key) {
        super(4 * 1024 * 1024);
        this.owner = owner;
        this.key = key;
    }

    @Override
    protected int sizeOf(String name, Bitmap bitmap) {
        return bitmap.getByteCount();
    }
}
