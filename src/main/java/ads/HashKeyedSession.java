/*
 * Holds a session keyed by a hash code string, together with its client and executor, a listener
 * and a callback each built around this instance, and a mutable session handle.
 */
package ads;

import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.Executor;

public final class HashKeyedSession {
    public SessionHandle sessionRef;
    public final SessionListener sessionListener = new SessionListener(0, this);
    public final SessionCallback sessionCallback = new SessionCallback(1, this);
    public final String hashCode;
    public final SessionClient client;
    public final Executor executor;

    public HashKeyedSession(String str, SessionClient sessionClient, Executor executor) {
        this.hashCode = str;
        this.client = sessionClient;
        this.executor = executor;
    }

    // True when the map carries this session's hash code.
    public static boolean matchesHashCode(HashKeyedSession hashKeyedSession, Map map) {
        boolean matches = false;
        // A null map gives false. A missing entry also gives false, because TextUtils.isEmpty
        // treats null as empty.
        if (map != null) {
            // The cast throws ClassCastException if the entry is not a String.
            String str = (String) map.get("hashCode");
            if (!TextUtils.isEmpty(str) && str.equals(hashKeyedSession.hashCode)) {
                matches = true;
            }
        }
        return matches;
    }
}
