package app.security;

import androidx.lifecycle.r;
import androidx.lifecycle.x_2;

/**
 * Supplies the shared lifecycle from LifecycleHolder instead of owning one.
 */
public final class AppLifecycleOwner implements x_2 {

    @Override
    public final r m() {
        return LifecycleHolder.lifecycle;
    }
}
