/*
 * Runs one of eleven click actions, chosen by the kind$ value given at construction, with target
 * cast to the type that action needs. The kinds cover media picking, a user-name click, a thread
 * list click, clearing streaming input, closing a video trimmer, returning a channel info result,
 * media attachment clicks, header clicks and clearing a search input. A target of the wrong type
 * for its kind throws ClassCastException on click.
 */
package app.media2;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.view.View;

import com.app.clivi.data.models.response.home.UserId;
import com.app.clivi.ui.profile.settings.streaming.StreamingFragment;
import com.app.clivi.ui.tournament.result.ReportTournamentResult;
import com.app.clivi.ui.widget.MessageListHeaderView;
import com.videotrimmer.library.ui.ActVideoTrimmer;

import app.feed2.PostViewBinder;
import app.thread.actions.ThreadListAdapter;
import app.binding.StreamingBinding;
import app.channel.ChannelInfoFragment;
import app.gallery.MediaAttachmentAdapter;

import io.getstream.chat.android.ui.search.SearchInputView;

import java.util.Objects;

/** Click listener shared by several views; {@code kind$} selects which handler runs. */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind$;

    public final Object target;

    public ViewClickListener(int kind, Object target) {
        this.target = target;
        this.kind$ = kind;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind$;

        // Starts picking with true, then closes the capture dialog; dialogCaptureMedia must
        // already exist, or dismiss throws.
        if (kind == 0) {
            BaseMediaPickerFragment<?> fragment = (BaseMediaPickerFragment<?>) this.target;
            fragment.pickMedia(true);
            Dialog dialog = fragment.dialogCaptureMedia;
            dialog.dismiss();
        } else if (kind == 1) {
            PostViewBinder binder = (PostViewBinder) this.target;
            // The id stays null when the item has no UserId, and requireNonNull then throws before
            // the listener is called.
            String id = null;
            UserId userId = binder.item.getUserId();
            if (userId != null) {
                id = userId.get_id();
            }
            Objects.requireNonNull(id);
            binder.listener.onUserClick(id);
        } else if (kind == 2) {
            ThreadListAdapter adapter = (ThreadListAdapter) this.target;
            adapter.listener.onClick();
        } else if (kind == 3) {
            StreamingFragment fragment = (StreamingFragment) this.target;
            // Requires the fragment's binding, so this only works while its view exists.
            StreamingBinding binding = (StreamingBinding) Objects.requireNonNull(fragment.binding);
            Editable text = binding.etInput.getText();
            if (text != null) {
                text.clear();
            }
            // Clears both the visible field and the stored input text, so the two stay in step.
            fragment.inputText = "";
        } else if (kind == 4) {
            ReportTournamentResult fragment = (ReportTournamentResult) this.target;
            // Same flow as kind 0, but pickMedia gets false.
            fragment.pickMedia(false);
            Dialog dialog = fragment.dialogCaptureMedia;
            dialog.dismiss();
        } else if (kind == 5) {
            // Kinds 5 and 9 both call onClick, but on two different MessageListHeaderView listener
            // types.
            MessageListHeaderView.OnClickListener listener = (MessageListHeaderView.OnClickListener) this.target;
            listener.onClick();
        } else if (kind == 6) {
            Activity trimmer = (ActVideoTrimmer) this.target;
            trimmer.finish();
        } else if (kind == 7) {
            ChannelInfoFragment fragment = (ChannelInfoFragment) this.target;
            // The result is delivered only when a listener is set, and the dialog is dismissed
            // either way.
            ChannelInfoFragment.ResultListener listener = fragment.resultListener;
            if (listener != null) {
                listener.onResult(fragment.getResult());
            }
            fragment.dismiss();
        } else if (kind == 8) {
            MediaAttachmentAdapter.MediaAttachmentViewHolder holder = (MediaAttachmentAdapter.MediaAttachmentViewHolder) this.target;
            // Uses the holder's adapter position at click time, so the index reflects inserts or
            // removals since binding.
            holder.mediaClickListener.onMediaClick(holder.getBindingAdapterPosition());
        } else if (kind == 9) {
            io.getstream.chat.android.ui.message.list.header.MessageListHeaderView.OnClickListener listener =
                    (io.getstream.chat.android.ui.message.list.header.MessageListHeaderView.OnClickListener) this.target;
            listener.onClick();
        } else {
            // Each kind outside 0 to 9 falls through here, so target must then be a
            // SearchInputView.
            SearchInputView.clearInput((SearchInputView) this.target);
        }
    }
}
