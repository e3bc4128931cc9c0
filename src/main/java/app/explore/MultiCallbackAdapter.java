/*
 * Implements five callback interfaces on one object that stores a kind and two untyped references,
 * reinterpreting both per method. apply builds a MediatorLiveData fed by a source LiveData, c
 * hands a value read from a holder to a container, d may replace a result, invoke picks a listener
 * call by kind, and j opens remove or report confirmation dialogs for a hashtag.
 */
package app.explore;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.app.clivi.R;
import com.app.clivi.data.models.response.HashtagData;
import com.app.clivi.ui.explore.AllHashtagFragment;

import dialog.ConfirmDialog;
import io.getstream.chat.android.client.models.User;
import kotlin.jvm.internal.Intrinsics;

public final class MultiCallbackAdapter implements mm.h_2, o.a_2, pf.m_2.a_2, oh.a_2, ju.a_2 {
	/**
	 * Only read by invoke, where 2 selects G and any other value selects i0.
	 */
	public final int kind;
	public final Object first;
	public final Object second;

	public MultiCallbackAdapter(int kind, Object first, Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	public final Object apply(final Object it) {
		final LiveData data = (LiveData) first;
		final dw.p func = (dw.p) second;
		final User user = (User) it;
		final int i = zc.a_2.A;
		Intrinsics.checkNotNullParameter(data, "$data");
		Intrinsics.checkNotNullParameter(func, "$func");
		final ec.l_2 mapper = new ec.l_2(func, user);
		// Each call returns a new MediatorLiveData whose source is data, paired with a mapper
		// built from func and the user passed in.
		final MediatorLiveData result = new MediatorLiveData<>();
		result.addSource(data, new androidx.lifecycle.v0_2(mapper, result));
		return result;
	}

	@Override
	public final void c(String name) {
		final wt.e_2 container = (wt.e_2) first;
		final wt.a_2 holder = (cu.h0_2) second;
		final int i = cu.h0_2.B;
		Intrinsics.checkNotNullParameter(container, "$container");
		Intrinsics.checkNotNullParameter(holder, "this$0");
		Intrinsics.checkNotNullParameter(name, "it");
		container.b().a(((kc.b_2.c_2) holder.u()).a);
	}

	@Override
	public final Object d(oh.g_2 it) {
		Context context = (Context) first;
		Intent intent = (Intent) second;
		final Object obj = cl.l_2.c;
		// The argument is returned unchanged unless sg.e_2.a() is true and i() yields 402, in
		// which case the chained call's result replaces it; a value of 500, for example, passes
		// straight through.
		if (sg.e_2.a()) {
			int errorCode = ((Integer) it.i()).intValue();
			if (errorCode == 402) {
				final Object result = cl.l_2.a(context, intent).e(new l3.d_2(), new zc.h_2());
				return result;
			}
		}
		return it;
	}

	@Override
	public final void invoke(Object p) {
		switch (kind) {
		case 2: {
			((td.k_2) p).G();
		}
			return;
		default: {
			((td.k_2) p).i0();
		}
		}
		return;
	}

	@Override
	public final void j(int dialogId, Object result) {
		final AllHashtagFragment fragment = (AllHashtagFragment) first;
		final HashtagData hashtagData = (HashtagData) second;
		final mm.i_2 menuItem = (mm.i_2) result;
		final int i = AllHashtagFragment.DEFAULT_INT;
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		Intrinsics.checkNotNullParameter(hashtagData, "$hashtagData");
		// Remove is matched against the lbl_remove string resource and Report against the literal
		// text; items matching neither do nothing.
		if (Intrinsics.areEqual(menuItem.d, fragment.getString(R.string.lbl_remove))) {
			final ConfirmDialog newInstance = new ConfirmDialog();
			ConfirmDialog.configure(newInstance, fragment.getString(R.string.lbl_remove),
					fragment.getString(R.string.alert_remove_hashtag), fragment.getString(R.string.lbl_remove), false, null, 56);
			newInstance.b3(fragment.Q1(), fragment.getString(R.string.action_remove));
			newInstance.listener = new HashtagRemoveCallback(hashtagData, fragment);
		} else if (Intrinsics.areEqual(menuItem.d, "Report")) {
			final ConfirmDialog newInstance2 = new ConfirmDialog();
			ConfirmDialog.configure(newInstance2, "Report", "Are you sure you want to report this hashtag?", "Report",
					false, null, 56);
			newInstance2.b3(fragment.Q1(), fragment.getString(R.string.action_report));
			newInstance2.listener = new HashtagReportCallback(hashtagData, fragment);
		}
	}
}
