// Stand-in: the ads SDK's object wrapper (play-services-basement's ObjectWrapper, final there, so it
// stands here on its base IObjectWrapper.Stub): it holds the wrapped object.
package dynamic;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class WrappedObject<T> extends IObjectWrapper.Stub implements ObjectWrapper {
    public final T value;

    public WrappedObject(T value) {
        this.value = value;
    }
}
