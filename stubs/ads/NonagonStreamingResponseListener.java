// Stand-in: the ads SDK's binder interface of a streaming ad response listener
// (INonagonStreamingResponseListener, internal, no served package holds it) that
// ads/NonagonStreamingResponseStub implements.
package ads;

import android.os.IInterface;

public interface NonagonStreamingResponseListener extends IInterface {
}
