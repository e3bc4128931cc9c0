/*
 * Adds const, lateinit and delegated flags, plus the compile-time initializer as a ConstantValue
 * of any type.
 */
package descriptors2;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;

import descriptors2.z0_2;

public interface PropertyLikeDescriptor
extends z0_2 {
    public boolean isConst();

    public boolean isLateInit();

    public ConstantValue<?> getCompileTimeInitializer();

    public boolean isDelegated();
}
