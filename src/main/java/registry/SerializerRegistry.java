package registry;

import ga.k_2;
import ga.t_2;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class SerializerRegistry {
    public static final t_2<?, ?, ?> defaultCodec;
    public final t.a_2<ab.k_2, t_2<?, ?, ?>> codecs = new t.a_2<>();
    public final AtomicReference<ab.k_2> currentKey = new AtomicReference<>();

    static {
        // Placeholder built only from Object types.
        k_2 path = new k_2(Object.class, Object.class, Object.class, Collections.emptyList(), new ci.c_2(), null);
        // One shared default codec whose single path uses Object for every type.
        defaultCodec = new t_2(Object.class, Object.class, Object.class, Collections.singletonList(path), null);
    }
}
