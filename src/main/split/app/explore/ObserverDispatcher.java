/*
 * Receives LiveData emissions for two screens and routes each one by kind. Kind 0 takes an
 * ApiResult and passes it to MiscUtils.handleViewState with an ExploreGameListsHandler bound to
 * the explore fragment. Any other kind takes a Pair of posts and a count and rebuilds the folder
 * edit page's post list.
 */
package app.explore;

import androidx.lifecycle.Observer;

import com.app.clivi.ui.explore.ExploreFragment;
import com.app.clivi.ui.profile.FolderDetailsEditFragment;

import java.util.ArrayList;
import java.util.Collections;

import profile.adapters.ProfilePostAdapter;
import network.ApiResult;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.belsavo.viewstate.MiscUtils;

/**
 * Shared LiveData observer; kind picks the branch and target must match that branch's cast.
 * The app's part of app/explore/ObserverDispatcher.java: the explore game lists (0) and the folder
 * edit page (1), the kinds the app builds.
 */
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
			Intrinsics.checkNotNullParameter(fragment, "this$0");
			// The screen has no state layout; the progress bar stays as the layout gives it.
			MiscUtils.handleViewState(it, null, Collections.emptyList(), new ExploreGameListsHandler(fragment));
		}
			return;
		default: {
			FolderDetailsEditFragment fragment = (FolderDetailsEditFragment) target;
			Pair it = (Pair) obj;
			Intrinsics.checkNotNullParameter(fragment, "this$0");
			// The adapter is checked for null twice but then required, so a null adapter ends in a
			// NullPointerException after nothing was added.
			ProfilePostAdapter profilePostAdapter = fragment.getPostAdapter();
			if (profilePostAdapter != null) {
				// Clearing before adding makes each emission replace the shown posts rather than
				// append to them; for example, a list of 3 followed by a list of 2 leaves 2.
				profilePostAdapter.clear();
			}
			if (profilePostAdapter != null) {
				// The first value must be an ArrayList, or the cast throws.
				profilePostAdapter.addItems((ArrayList) it.getFirst());
			}
			Intrinsics.checkNotNull(profilePostAdapter);
			fragment.setPostList(profilePostAdapter.items);
			Object obj2 = it.getSecond();
			// The second value must hold a Number; it becomes the selected count shown after the refresh.
			Intrinsics.checkNotNull(obj2);
			fragment.setSelectedCount(((Number) obj2).intValue());
			// Called last so that the rebind shows both the new items and the selected count.
			profilePostAdapter.notifyDataSetChanged();
		}
		}
	}
}
