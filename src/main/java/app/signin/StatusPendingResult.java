package app.signin;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import results.ResultData;

/**
 * Pending result whose result is just the status it failed with.
 */
public final class StatusPendingResult extends BasePendingResult {

    public StatusPendingResult(ManagedClient client) {
        super(client);
    }

    @Override
    public final ResultData b(Status status) {
        return status;
    }
}
