package app.onboarding;

import androidx.lifecycle.Observer;

import network.ApiResult;

/**
 * Observer whose callback only casts the emitted value; a non-ApiResult value throws
 * ClassCastException.
 */
public final class ThreadStateObserver implements Observer<Object> {

    // The result is only cast here; no state is updated.
    @Override
    public final void onChanged(Object o) {
        ApiResult response = (ApiResult) o;
    }
}
