package app.ui.inject;

import androidx.lifecycle.Observer;

import com.app.clivi.ui.profile.FolderDetailsEditFragment;

import network.ApiResult;

public final class FolderDetailsEditObserver implements Observer {
    @Override
    public final void onChanged(Object obj) {
        // A value that is not an ApiResult throws ClassCastException here; null passes the cast.
        ApiResult result = (ApiResult) obj;
        // Only reads the static constant, which triggers class initialisation; nothing is
        // delivered to a fragment.
        int i = FolderDetailsEditFragment.INITIAL_SELECTED_COUNT;
    }
}
