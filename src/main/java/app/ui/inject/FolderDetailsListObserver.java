/*
 * Casts each observed value to ApiResult and returns; a value of another type makes the cast throw
 * ClassCastException.
 */
package app.ui.inject;

import androidx.lifecycle.Observer;

import com.app.clivi.ui.profile.FolderDetailsListFragment;

import network.ApiResult;

public final class FolderDetailsListObserver implements Observer {
    @Override
    public final void onChanged(Object obj) {
        ApiResult result = (ApiResult) obj;
        // The result is not delivered anywhere.
    }
}
