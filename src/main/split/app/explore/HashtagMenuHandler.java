/*
 * Reacts to a tap on the explore screen's hashtag popup menu by opening a confirmation dialog and
 * handing the hashtag and fragment to a callback attached to it. The fields are cast on each
 * click, so a handler built with other types throws ClassCastException then, not at construction.
 */
package app.explore;

import com.app.clivi.R;
import com.app.clivi.data.models.response.HashtagData;
import com.app.clivi.ui.explore.ExploreFragment;

import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenuItem;

import app.dialog.BelsavoAlertDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * The explore screen's hashtag menu: Remove and Report each ask first in a BelsavoAlertDialog whose
 * listener does the work. owner is the ExploreFragment and view the hashtag.
 */
public final class HashtagMenuHandler implements OnMenuItemClickListener<PowerMenuItem> {
	public final Object owner;
	public final Object view;

	public HashtagMenuHandler(Object owner, Object view) {
		this.owner = owner;
		this.view = view;
	}

	@Override
	public final void onItemClick(int position, PowerMenuItem menuItem) {
		ExploreFragment owner = (ExploreFragment) this.owner;
		HashtagData hashtagData = (HashtagData) this.view;
		Intrinsics.checkNotNullParameter(owner, "this$0");
		Intrinsics.checkNotNullParameter(hashtagData, "$hashtagData");
		// The menu item's tag carries the action key, not its title; a tag that matches neither
		// label leaves the tap without effect.
		Object obj2 = menuItem.getTag();
		// Here both menu labels are matched as literal strings, unlike the report dialog text,
		// which comes from resources.
		if (Intrinsics.areEqual(obj2, "Remove")) {
			BelsavoAlertDialog dialogFragment = new BelsavoAlertDialog();
			dialogFragment.configure("Remove", "Are you sure you want to remove this hashtag?", "Remove", false, "");
			// Shown on the child fragment manager of the explore fragment, with the remove
			// resource string as the dialog's tag.
			dialogFragment.show(owner.getChildFragmentManager(), owner.getString(R.string.action_remove));
			// The listener is set after show, so it must be in place before the user confirms.
			dialogFragment.setListener(new HashtagDeleteCallback(hashtagData, owner));
		} else if (Intrinsics.areEqual(obj2, "Report")) {
			BelsavoAlertDialog dialogFragment2 = new BelsavoAlertDialog();
			dialogFragment2.configure(owner.getString(R.string.lbl_report), owner.getString(R.string.msg_report_hashtag), owner.getString(R.string.lbl_report), false, "");
			dialogFragment2.show(owner.getChildFragmentManager(), owner.getString(R.string.action_report));
			// The callback receives the hashtag first and the fragment second, the same order as
			// the remove callback.
			dialogFragment2.setListener(new HashtagReportCallback2(hashtagData, owner));
		}
	}
}
