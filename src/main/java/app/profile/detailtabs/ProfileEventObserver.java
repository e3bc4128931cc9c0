package app.profile.detailtabs;

import androidx.lifecycle.h0_2;

import network.ApiResult;

/**
 * Casts each emitted value to ApiResult and reads the default position; nothing is updated.
 */
public final class ProfileEventObserver implements h0_2 {
    @Override
    public final void a(Object obj) {
        final ApiResult apiEvent = (ApiResult) obj;
        int i = TabProfilePostFragment.defaultPosition;
    }
}
