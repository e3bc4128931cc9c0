/*
 * Status listener that removes its pending result from the owning adapter's pendingResults
 * collection once that result completes.
 */
package app.signin;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import com.google.android.gms.common.api.PendingResult;

public final class RemoveCallback implements PendingResult.StatusListener {

    public final PeopleFollowAdapter owner;
    public final BasePendingResult pendingResult;

      public RemoveCallback(PeopleFollowAdapter  removeFeedContract,BasePendingResult pendingResult) {
            this.owner = removeFeedContract;
            this.pendingResult = pendingResult;
    }

    @Override
    public final void onComplete(Status status) {
        // The status is ignored, so success and failure both remove the entry.
        this.owner.pendingResults.remove(this.pendingResult);
    }
}
