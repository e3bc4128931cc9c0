/*
 * Serves an ad image's drawable, URI, scale and size over Binder. The stub answers incoming
 * transactions by code from its own getters. asInterface gives callers either the local stub or a
 * proxy for a remote binder. All values are fixed at construction.
 */
package ads;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import dynamic.ObjectWrapper;
import dynamic.WrappedObject;

public final class NativeAdImage extends StubBase implements NativeAdImageStub {
    public final Drawable drawable;
    public final Uri uri;
    public final double scale;
    public final int width;
    public final int height;

    public NativeAdImage(Drawable drawable, Uri uri, double scale, int width, int height) {
        // asInterface queries the same descriptor string, so the local and remote sides must agree
        // on it.
        super("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
        this.drawable = drawable;
        this.uri = uri;
        this.scale = scale;
        this.width = width;
        this.height = height;
    }

    public static NativeAdImageStub asInterface(IBinder iBinder) {
        // A null binder yields null. A binder in the same process returns its local object, and
        // any other binder gets a NativeAdImageProxy.
        if (iBinder == null) {
            return null;
        }
        IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
        return iInterface instanceof NativeAdImageStub ? (NativeAdImageStub) iInterface : new NativeAdImageProxy(iBinder);
    }

    /**
     * Codes 1 to 5 map to drawable, URI, scale, width and height. Each writes the no-exception
     * header before its value. Unknown codes return false, so the caller treats the call as
     * unhandled.
     */
    @Override
    public final boolean onTransact(int n, Parcel parcel, Parcel parcel2) {
        boolean bl = true;
        switch (n) {
            default: {
                bl = false;
                break;
            }
            case 5: {
                int n2 = this.getHeight();
                parcel2.writeNoException();
                parcel2.writeInt(n2);
                break;
            }
            case 4: {
                int n3 = this.getWidth();
                parcel2.writeNoException();
                parcel2.writeInt(n3);
                break;
            }
            case 3: {
                double d = this.getScale();
                parcel2.writeNoException();
                parcel2.writeDouble(d);
                break;
            }
            case 2: {
                Uri uri = this.getUri();
                parcel2.writeNoException();
                ParcelUtils.writeUri(parcel2, uri);
                break;
            }
            case 1: {
                ObjectWrapper objectWrapper = this.getDrawable();
                parcel2.writeNoException();
                // This is the last case, so running off its end leaves bl true, as for the other
                // handled codes.
                ParcelUtils.writeWrapper(parcel2, objectWrapper);
            }
        }
        return bl;
    }

    @Override
    public final ObjectWrapper getDrawable() {
        // Wraps the drawable in a new wrapper on every call.
        return new WrappedObject<>(this.drawable);
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final double getScale() {
        return this.scale;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }
}
