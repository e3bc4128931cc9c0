/*
 * Exposes the shared LifecycleHolder.lifecycle, so every instance reports the same lifecycle.
 */
package app.security;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class AppLifecycleOwner implements LifecycleOwner {

    @Override
    public final Lifecycle getLifecycle() {
        return LifecycleHolder.lifecycle;
    }
}
