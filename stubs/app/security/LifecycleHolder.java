// Stand-in for the image loader's global lifecycle (coil is not served) that
// app/security/AppLifecycleOwner supplies: a lifecycle that is always resumed, so an observer that
// is added gets created, started and resumed at once, and removing one does nothing.
package app.security;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleHolder {
    private LifecycleHolder() {
    }

    private static final LifecycleOwner OWNER = () -> LifecycleHolder.lifecycle;

    public static final Lifecycle lifecycle = new Lifecycle() {
        @Override
        public void addObserver(@NonNull LifecycleObserver observer) {
            // Other observers are ignored here, whereas coil's GlobalLifecycle throws
            // IllegalArgumentException for one that isn't a DefaultLifecycleObserver.
            if (observer instanceof DefaultLifecycleObserver) {
                DefaultLifecycleObserver o = (DefaultLifecycleObserver) observer;
                o.onCreate(OWNER);
                o.onStart(OWNER);
                o.onResume(OWNER);
            }
        }

        @Override
        public void removeObserver(@NonNull LifecycleObserver observer) {
        }

        @NonNull
        @Override
        public State getCurrentState() {
            return State.RESUMED;
        }
    };
}
