/*
 * Returns an object held by a module, chosen by kind: 0 gives a ContextModule's Context, 1 gives a
 * ViewModule's View, and any other value gives a SetModule's HashSet. Each value passes through
 * NullChecks.requireNonNull first.
 */
package ads;

import android.content.Context;
import android.view.View;

import java.util.HashSet;

public final class NonNullSupplier implements InstanceSource {
    public final int kind;
    public final Object source;

    public NonNullSupplier(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        // The kind must match the type of source, or the cast throws ClassCastException. The
        // stored object itself is returned on each call.
        switch (this.kind) {
            case 0:
                Context context = ((ContextModule) source).context;
                checks.NullChecks.requireNonNull(context);
                return context;
            case 1:
                View view = ((ViewModule) source).view;
                checks.NullChecks.requireNonNull(view);
                return view;
            default:
                HashSet hashSet = ((SetModule) source).values;
                checks.NullChecks.requireNonNull(hashSet);
                return hashSet;
        }
    }
}
