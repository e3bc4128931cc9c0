package descriptors2;

import descriptors2.z0_2;

/**
 * Adds flags for const, lateinit and delegated properties, plus any compile-time initializer.
 */
public interface PropertyLikeDescriptor
extends z0_2 {
    public boolean isConst();

    public boolean isLateInit();

    public wx.g_2<?> getCompileTimeInitializer();

    public boolean isDelegated();
}
