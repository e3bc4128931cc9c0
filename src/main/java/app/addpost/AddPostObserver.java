/*
 * Observes LiveData values by casting each one to ApiResult. A value of any other type throws
 * ClassCastException when it arrives.
 */
package app.addpost;

import androidx.lifecycle.Observer;

import com.app.clivi.ui.home.addpost.AddPostFragment;

import network.ApiResult;

public final class AddPostObserver implements Observer {

    @Override
    public final void onChanged(Object t) {
        ApiResult apiResult = (ApiResult) t;
    }
}
