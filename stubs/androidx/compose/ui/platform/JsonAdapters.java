// Stand-in for moshi's Kotlin extension adapter(Moshi, KType) (a shrinker-merged static holder placed in this
// package) under the name that app/events/EventRouter calls; hands on to moshi.
package androidx.compose.ui.platform;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi._MoshiKotlinExtensionsKt;
import kotlin.reflect.KType;

public final class JsonAdapters {
    private JsonAdapters() {
    }

    public static <T> JsonAdapter<T> adapterFor(Moshi moshi, KType type) {
        return _MoshiKotlinExtensionsKt.adapter(moshi, type);
    }
}
