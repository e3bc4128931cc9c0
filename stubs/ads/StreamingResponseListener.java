// Stand-in: the ads SDK's listener of a streamed ad response (internal, no served package holds it)
// that a subclass of ads/NonagonStreamingResponseStub implements: the file the response streams to,
// or the response itself.
package ads;

import android.os.ParcelFileDescriptor;

public interface StreamingResponseListener {
    void onFileDescriptor(ParcelFileDescriptor fd);

    void onStreamingResponse(StreamingResponse response);
}
