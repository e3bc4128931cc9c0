/*
 * Adapts three unrelated callback interfaces onto one object holding two untyped references, owner
 * and view, whose expected types differ per method. b passes a message together with a wrapper of
 * the message list view to the owner's e method, invoke calls O then t on the listener it
 * receives, and j answers a hashtag menu choice by opening a remove or report confirmation dialog.
 */
package app.explore;

import com.app.clivi.R;
import com.app.clivi.data.models.response.HashtagData;
import com.app.clivi.ui.explore.ExploreFragment;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.list.MessageListView;

import dialog.ConfirmDialog;
import kotlin.jvm.internal.Intrinsics;

public final class HashtagMenuHandler implements mm.h_2, pf.m_2.a_2, MessageListView.s_2 {
	/**
	 * Its type depends on which callback runs: an ExploreFragment for j, a zc.s_2 for b.
	 */
	public final Object owner;
	public final Object view;

	public HashtagMenuHandler(Object owner, Object view) {
		this.owner = owner;
		this.view = view;
	}

	@Override
	public final void b(Message it) {
		zc.s_2 viewModel = (zc.s_2) this.owner;
		MessageListView view = (MessageListView) this.view;
		Intrinsics.checkNotNullParameter(viewModel, "$this_bindView");
		Intrinsics.checkNotNullParameter(view, "$view");
		Intrinsics.checkNotNullParameter(it, "it");
		viewModel.e(new zc.s_2.c_2.h_2(it, new ru.i_2(view)));
	}

	@Override
	public final void invoke(Object listener) {
		td.k_2 playerListener = (td.k_2) listener;
		playerListener.O();
		playerListener.t();
	}

	@Override
	public final void j(int position, Object obj) {
		ExploreFragment owner = (ExploreFragment) this.owner;
		HashtagData hashtagData = (HashtagData) this.view;
		mm.i_2 menuItem = (mm.i_2) obj;
		int i = ExploreFragment.INITIAL_POSITION;
		Intrinsics.checkNotNullParameter(owner, "this$0");
		Intrinsics.checkNotNullParameter(hashtagData, "$hashtagData");
		Object obj2 = menuItem.d;
		// Menu items are matched by their d value against the literal texts Remove and Report; any
		// other value does nothing.
		if (Intrinsics.areEqual(obj2, "Remove")) {
			ConfirmDialog dialogFragment = new ConfirmDialog();
			ConfirmDialog.configure(dialogFragment, "Remove", "Are you sure you want to remove this hashtag?", "Remove", false, null, 56);
			dialogFragment.b3(owner.Q1(), owner.getString(R.string.action_remove));
			// The callback receives the hashtag and the fragment, so the dialog's outcome can act
			// on this specific hashtag.
			dialogFragment.listener = new HashtagDeleteCallback(hashtagData, owner);
		} else if (Intrinsics.areEqual(obj2, "Report")) {
			ConfirmDialog dialogFragment2 = new ConfirmDialog();
			ConfirmDialog.configure(dialogFragment2, owner.getString(R.string.lbl_report), owner.getString(R.string.msg_report_hashtag), owner.getString(R.string.lbl_report), false, null, 56);
			dialogFragment2.b3(owner.Q1(), owner.getString(R.string.action_report));
			dialogFragment2.listener = new HashtagReportCallback2(hashtagData, owner);
		}
	}
}
