// Stand-in: the ads SDK's name for play-services-basement's IObjectWrapper (the binder interface that
// carries an object across the SDK's boundary), which it extends.
package dynamic;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface ObjectWrapper extends IObjectWrapper {
}
