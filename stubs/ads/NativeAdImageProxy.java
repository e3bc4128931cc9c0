// Stand-in: the ads SDK's proxy of a remote native ad image (internal): each getter is the binder call
// whose code ads/NativeAdImage answers (1 drawable, 2 uri, 3 scale, 4 width, 5 height).
package ads;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;

import dynamic.ObjectWrapper;

/**
 * A failed binder call yields an empty reply here, so getters return null or 0 instead of throwing
 * RemoteException as a generated proxy would.
 */
public final class NativeAdImageProxy extends ProxyBase implements NativeAdImageStub {
    public NativeAdImageProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.INativeAdImage");
    }

    @Override
    public ObjectWrapper getDrawable() {
        return id.ObjectWrappers.asWrapper(transact(obtainParcel(), 1));
    }

    @Override
    public Uri getUri() {
        Parcel reply = transact(obtainParcel(), 2);
        Uri uri = reply.dataAvail() > 0 && reply.readInt() != 0 ? Uri.CREATOR.createFromParcel(reply) : null;
        reply.recycle();
        return uri;
    }

    @Override
    public double getScale() {
        Parcel reply = transact(obtainParcel(), 3);
        double scale = reply.dataAvail() > 0 ? reply.readDouble() : 0;
        reply.recycle();
        return scale;
    }

    @Override
    public int getWidth() {
        Parcel reply = transact(obtainParcel(), 4);
        int width = reply.dataAvail() > 0 ? reply.readInt() : 0;
        reply.recycle();
        return width;
    }

    @Override
    public int getHeight() {
        Parcel reply = transact(obtainParcel(), 5);
        int height = reply.dataAvail() > 0 ? reply.readInt() : 0;
        reply.recycle();
        return height;
    }
}
