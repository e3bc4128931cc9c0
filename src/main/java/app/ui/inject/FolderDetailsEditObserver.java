/*
 * Casts each observed value to ApiResult; a value of any other type makes that cast throw
 * ClassCastException.
 */
package app.ui.inject;

import androidx.lifecycle.Observer;

import com.app.clivi.ui.profile.FolderDetailsEditFragment;

import network.ApiResult;

public final class FolderDetailsEditObserver implements Observer {
    @Override
    public final void onChanged(Object obj) {
        ApiResult result = (ApiResult) obj;
        // Nothing is delivered to a fragment.
    }
}
