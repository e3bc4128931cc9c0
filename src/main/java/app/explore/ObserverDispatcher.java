/*
 * Serves as a LiveData Observer for several screens, with kind choosing how each emitted value is
 * applied to target. Kind 0 passes an ApiResult to a shared result handler along with the explore
 * progress view. Kind 1 refills a folder edit post adapter and copies its items and the selection
 * count back to the fragment, and any other kind merges a Boolean into a MediatorLiveData state.
 */
package app.explore;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.app.clivi.ui.explore.ExploreFragment;
import com.app.clivi.ui.profile.FolderDetailsEditFragment;

import java.util.ArrayList;

import profile.adapters.ProfilePostAdapter;
import network.ApiResult;
import databinding.ExploreBinding;
import kotlin.jvm.internal.Intrinsics;
import app.belsavo.viewstate.MiscUtils;

public final class ObserverDispatcher implements Observer {
	public final int kind;
	public final Object target;

	public ObserverDispatcher(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onChanged(Object obj) {
		switch (kind) {
		case 0: {
			ExploreFragment fragment = (ExploreFragment) target;
            ApiResult it = (ApiResult) obj;
			int position = ExploreFragment.INITIAL_POSITION;
			Intrinsics.checkNotNullParameter(fragment, "this$0");
			ViewBinding viewBinding = fragment.binding;
			Intrinsics.checkNotNull(viewBinding);
			MiscUtils.handleResult(it, ((ExploreBinding) viewBinding).progressView, null, new ExploreGameListsHandler(fragment), 6);
		}
			return;
		case 1: {
			FolderDetailsEditFragment fragment = (FolderDetailsEditFragment) target;
			rv.f_2 it = (rv.f_2) obj;
			int position = FolderDetailsEditFragment.INITIAL_SELECTED_COUNT;
			Intrinsics.checkNotNullParameter(fragment, "this$0");
			// The adapter is cleared before adding the new items so it mirrors the emission
			// instead of accumulating; a null adapter throws at the check below.
			ProfilePostAdapter profilePostAdapter = fragment.postAdapter;
			if (profilePostAdapter != null) {
				profilePostAdapter.clear();
			}
			if (profilePostAdapter != null) {
				profilePostAdapter.addItems((ArrayList) it.y);
			}
			Intrinsics.checkNotNull(profilePostAdapter);
			fragment.posts = profilePostAdapter.items;
			Object obj2 = it.z;
			Intrinsics.checkNotNull(obj2);
			fragment.selectedCount = ((Number) obj2).intValue();
			profilePostAdapter.notifyDataSetChanged();
		}
			return;
		default: {
			ls.b_2 viewModel = (ls.b_2) target;
            Boolean bool = (Boolean) obj;
			final ls.e_2 update = new ls.e_2(bool);
			final MediatorLiveData liveData = (MediatorLiveData) viewModel.n;
			ls.b_2.c_2 state = (ls.b_2.c_2) liveData.getValue();
			// With no current value, a state built from two false flags is the base the update is
			// applied to.
			if (state == null) {
				state = new ls.b_2.c_2(false, false);
			}
			liveData.j(update.invoke(state));
		}
		}
		return;
	}
}
