/*
 * A LiveData observer of ApiResult values whose onChanged body is empty, so each delivered result
 * is ignored.
 */
package app.createinstant;

import androidx.lifecycle.Observer;

import com.app.clivi.ui.home.createinstant.CreateInstantFragment;

import network.ApiResult;

public final class CreateInstantObserver implements Observer<ApiResult>
{
    public CreateInstantObserver()
    {
    }

    @Override
    public final void onChanged(ApiResult it)
    {
    }
}
