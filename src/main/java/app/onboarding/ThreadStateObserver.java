package app.onboarding;

import androidx.lifecycle.h0_2;

import network.ApiResult;

/**
 * Observer whose callback only casts the emitted value; a non-ApiResult value throws
 * ClassCastException.
 */
public final class ThreadStateObserver implements h0_2 {

    // The result is only cast here; no state is updated.
    @Override
    public final void a(Object o) {
        ApiResult response = (ApiResult) o;
        int index = SyncGamesFragment.INITIAL_INDEX;
    }
}
