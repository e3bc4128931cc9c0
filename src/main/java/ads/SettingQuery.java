/*
 * Reads a system setting through a static method found by reflection and stores a code in the
 * builder's AdSettings message: 3 before the call, then 2 or 1 from its result.
 */
package ads;

import android.provider.Settings;

import java.lang.reflect.InvocationTargetException;

public final class SettingQuery
        extends ReflectiveTask {
    public SettingQuery(ReflectionHost ownerObject, AdSettings.Builder builderRef, int timingsLogId) {
        // The class and method names are opaque strings resolved by owner.findMethod. 49 is stored
        // as timeoutMs and is sent first to the timing log.
        super(
                ownerObject,
                "aELIYCRJzy+ioiJj7XPKnMDD1fd0Objrl44Hh9Y8xLdU63WlrXXq25QNNhoJ29QK",
                "X4wX9cyDvc12gdvoaQgeWjH1C4qR2487eyLJVjMNOHA=",
                builderRef,
                timingsLogId,
                49);
    }

    @Override
    public final void invoke() throws IllegalAccessException, InvocationTargetException {
        MessageSetup.Builder b = builder;
        // A built builder is made mutable again before each write to its message.
        if (b.built) {
            b.ensureMutable();
            b.built = false;
        }
        AdSettings.setSetting((AdSettings) b.message, 3);
        try {
            // A SettingNotFoundException leaves the earlier 3 in place. Other invocation failures
            // are rethrown and then dropped by execute.
            boolean isFullyFiltered = (Boolean) method.invoke(null, owner.target);
            b = builder;
            int newValue = isFullyFiltered ? 2 : 1;
            if (b.built) {
                b.ensureMutable();
                b.built = false;
            }
            AdSettings.setSetting((AdSettings) b.message, newValue);
        } catch (InvocationTargetException e) {
            // A missing setting is ignored
            if (!(e.getTargetException() instanceof Settings.SettingNotFoundException)) throw e;
        }
    }
}
