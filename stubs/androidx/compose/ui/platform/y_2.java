// Stand-in: a shrunk class of the ads SDK (internal, under a shrunk name no served package holds) that
// ads/DependencyProvider2.of takes as its module; the shrinker merged into it moshi's Kotlin extension
// adapter(Moshi, KType), which androidx/lifecycle/f0_2 calls as e and which hands on to moshi.
package androidx.compose.ui.platform;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi._MoshiKotlinExtensionsKt;
import kotlin.reflect.KType;

public class y_2 {
    public static <T> JsonAdapter<T> e(Moshi moshi, KType type) {
        return _MoshiKotlinExtensionsKt.adapter(moshi, type);
    }
}
