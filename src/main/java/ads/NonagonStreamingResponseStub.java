/*
 * Binder stub registered under the streaming response listener descriptor. onTransact decodes each
 * call by its code and forwards the data to a StreamingResponseListener method. The subclass must
 * also implement StreamingResponseListener, or the casts fail.
 */
package ads;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

public abstract class NonagonStreamingResponseStub extends BinderStub implements NonagonStreamingResponseListener {
    public NonagonStreamingResponseStub() {
        super("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
    }

    @Override
    public final boolean onTransact(final int code, final Parcel data, final Parcel reply) {
        switch (code) {
            case 1:
                // Code 1 carries a file descriptor and code 2 carries a StreamingResponse, each
                // read with ParcelHelper.readTyped.
                final ParcelFileDescriptor fd = ParcelHelper.readTyped(data, ParcelFileDescriptor.CREATOR);
                ((StreamingResponseListener) this).onFileDescriptor(fd);
                break;
            case 2:
                final StreamingResponse response = ParcelHelper.readTyped(data, StreamingResponse.CREATOR);
                ((StreamingResponseListener) this).onStreamingResponse(response);
                break;
            default:
                // Unknown codes return false and write nothing; handled codes write no-exception
                // to the reply and return true.
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
