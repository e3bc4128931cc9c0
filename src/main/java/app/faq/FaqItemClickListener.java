/*
 * Click handler for one FAQ row: it reports item to the adapter's listener, then flips the
 * expanded flag on faq and asks the adapter to redraw the row at the stored position.
 */
package app.faq;

import android.view.View;

import com.app.clivi.data.models.response.profile.FaqsData;

import kotlin.jvm.internal.Intrinsics;

public final class FaqItemClickListener implements View.OnClickListener {
    public final FaqsData faq;
    public final FaqsData item;
    /**
     * Captured when the listener was made; if rows shift afterwards, notifyItemChanged refreshes
     * this old index.
     */
    public final int position;
    public final FaqAdapter fragment;

    public FaqItemClickListener(FaqAdapter fragment, int position, FaqsData item, FaqsData faq) {
        this.fragment = fragment;
        this.position = position;
        this.item = item;
        this.faq = faq;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FaqAdapter fragment = this.fragment;
        int position = this.position;
        FaqsData item = this.item;
        FaqsData faq = this.faq;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(faq, "$this_with");
        FaqAdapter.FaqListener listener = fragment.getListener();
        // The listener is optional; with none set, a click still toggles expansion.
        if (listener != null) {
            listener.onFaqClicked(item);
        }
        // toggle the entry and refresh its row
        faq.setExpanded(!faq.isExpanded());
        fragment.notifyItemChanged(position);
    }
}
