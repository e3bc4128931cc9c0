/*
 * Supplies one value per get() call, picked by kind from a single source object. Kind 0 reads a
 * request URI, 1 a Runnable task, 2 the ClientConfig in a MultiListener's owner and 3 a
 * lifecycle's registered listener set. Any other kind returns a new one-element set holding a
 * lowercased name.
 */
package ads;

import java.util.HashSet;
import java.util.Locale;

import app.animation2.MultiListener;
import tasks.TaskHolder;
import util.Checks;

public final class DependencyProvider implements Factory {
    public final int kind;
    public final Object source;

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                RequestUri uri = (RequestUri) ((HttpRequestWriter) source).uri;
                Checks.checkNotNull(uri);
                return uri;
            case 1:
                Runnable runnable = (Runnable) ((TaskHolder) source).task;
                Checks.checkNotNull(runnable);
                return runnable;
            case 2:
                return getConfig((MultiListener) source);
            case 3:
                HashSet hashSet = ((Lifecycle) source).registeredListeners;
                Checks.checkNotNull(hashSet);
                return hashSet;

            default:
                NamedItem item = (NamedItem) source;
                // getClass() here only forces a NullPointerException when source is null, before
                // name is read.
                item.getClass();

                HashSet hashSet2 = new HashSet<>();
                // Locale.ROOT keeps the lowercasing independent of the device locale, so a name
                // such as "Banner" becomes "banner".
                hashSet2.add(item.name.toLowerCase(Locale.ROOT));
                return hashSet2;
        }
    }

    public DependencyProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    public static DependencyProvider of(MultiListener builder) {
        return new DependencyProvider(2, builder);
    }

    public static ClientConfig getConfig(MultiListener builder) {
        ClientConfig config = (ClientConfig) builder.owner;
        Checks.checkNotNull(config);
        return config;
    }
}
