// Stand-in: the ads SDK's holder of the installed flag provider (internal, shrunk to this name in the
// first commit; no served package holds it) that ads/Flag reads; none is installed until a caller sets it.
package ads;

import java.util.concurrent.atomic.AtomicReference;

public final class BaseBottomSheetDialog {
    public static final AtomicReference<FlagProvider> flagProvider = new AtomicReference<>();
}
