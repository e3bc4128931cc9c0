// Stand-in: the ads SDK's streamed ad response parcel (internal, no served package holds it) that
// ads/NonagonStreamingResponseStub reads: the file descriptor the response streams through.
package ads;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

public final class StreamingResponse implements Parcelable {
    public final ParcelFileDescriptor fd;

    public StreamingResponse(ParcelFileDescriptor fd) {
        this.fd = fd;
    }

    public static final Creator<StreamingResponse> CREATOR = new Creator<StreamingResponse>() {
        @Override
        public StreamingResponse createFromParcel(Parcel source) {
            return new StreamingResponse(source.readInt() == 0 ? null : ParcelFileDescriptor.CREATOR.createFromParcel(source));
        }

        @Override
        public StreamingResponse[] newArray(int size) {
            return new StreamingResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return fd == null ? 0 : CONTENTS_FILE_DESCRIPTOR;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (fd == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            fd.writeToParcel(dest, flags);
        }
    }
}
