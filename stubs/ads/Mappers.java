// Stand-in: the ads SDK's mapping functions (internal): the identity, as a guava Function.
package ads;

import com.google.common.base.Function;

public final class Mappers {
    public static final Function<Object, Object> IDENTITY = value -> value;
}
