/*
 * Casts each observed value to ApiResult; a non-null value of any other type throws
 * ClassCastException.
 */
package app.profile.detailtabs;

import androidx.lifecycle.Observer;

import network.ApiResult;

public final class ProfileEventObserver implements Observer<Object> {
    @Override
    public final void onChanged(Object obj) {
        final ApiResult apiEvent = (ApiResult) obj;
    }
}
