/*
 * Client-side proxy that sends custom template ad calls across a binder. It writes arguments into
 * a request parcel and reads each result from the reply.
 */
package ads;

import android.os.IBinder;
import android.os.Parcel;

import dynamic.ObjectWrapper;
import id.ObjectWrappers;

public final class NativeTemplateAdProxy extends ProxyBase implements NativeTemplateAd {
    public NativeTemplateAdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
    }

    @Override
    public final boolean isCustomTemplate(ObjectWrapper objectWrapper) {
        Parcel parcel = this.obtainParcel();
        ParcelUtils.writeWrapper(parcel, objectWrapper);
        // Code 10. The reply int is read as a boolean in which any nonzero value means true, and
        // the reply is recycled after reading.
        Parcel parcel2 = transact(parcel, 10);
        boolean bl = parcel2.readInt() != 0;
        parcel2.recycle();
        return bl;
    }

    @Override
    public final String getTemplateId() {
        Parcel parcel = transact(this.obtainParcel(), 4);
        String string = parcel.readString();
        parcel.recycle();
        return string;
    }

    @Override
    public final ObjectWrapper getMediaView() {
        // Code 9. The reply parcel goes to ObjectWrappers.asWrapper, which rebuilds the wrapper.
        return ObjectWrappers.asWrapper(transact(this.obtainParcel(), 9));
    }
}
