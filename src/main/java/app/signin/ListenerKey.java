/*
 * Key type for listeners of type L; equals is true for the same instance and false for any object
 * that is not a ListenerKey.
 */
package app.signin;

public final class ListenerKey<L>{
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ListenerKey) {
            ((ListenerKey) obj).getClass();
            throw null;
        }
        return false;
    }

    @Override
    public int hashCode() {
        System.identityHashCode(null);
        throw null;
    }
}
