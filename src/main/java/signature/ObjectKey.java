/*
 * Glide key around any non-null object. The digest gets the object's toString encoded with
 * Key.CHARSET, while equals and hashCode delegate to the object itself.
 */
package signature;

import app.core.DiagnosticsMessages;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class ObjectKey implements Key {
    public final Object key;

    public ObjectKey(Object obj) {
        // Null is rejected here, so the other methods call key's methods without checks.
        Preconditions.checkNotNull(obj);
        this.key = obj;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Two objects that are not equal but print the same text produce the same disk cache
        // digest.
        messageDigest.update(this.key.toString().getBytes(Key.CHARSET));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return this.key.equals(((ObjectKey) obj).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    public final String toString() {
        return DiagnosticsMessages.appendChar(new StringBuilder("ObjectKey{object="), this.key, '}');
    }
}
