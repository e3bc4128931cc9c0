package signature;

import app.core.DiagnosticsMessages;

import app.util.i_2;

import ea.e_2;

import java.security.MessageDigest;

/**
 * Key wrapping any object. Equality and hash follow the object's own equals and hashCode.
 */
public final class ObjectKey implements e_2 {
    public final Object key;

    public ObjectKey(Object obj) {
        i_2.g(obj);
        this.key = obj;
    }

    @Override
    public final void b(MessageDigest messageDigest) {
        // The digest depends only on toString(). Objects that print differently give different
        // digests even if they are equal.
        messageDigest.update(this.key.toString().getBytes(e_2.a));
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
        return DiagnosticsMessages.appendChar(android.support.v4.media.d_2.d("ObjectKey{object="), this.key, '}');
    }
}
