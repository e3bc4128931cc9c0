// Stand-in for the ad SDK's future callback (internal), guava's FutureCallback under another name:
// app/overlay/internal/OverlayTask records success or failure through it.
package ads;

import com.google.common.util.concurrent.FutureCallback;

public interface CompletionListener extends FutureCallback<Object> {
}
