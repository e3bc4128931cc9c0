/*
 * A single-target adapter that implements many callback interfaces, each method casting the stored
 * target to the type its callback needs. The callbacks route chat message options to view models,
 * cancel a scheduled future, reset upload metrics, notify a subscriber, keep video trim progress
 * inside the trim range, and show the chosen country code. An instance only works for the
 * callbacks that match the object it was built with; other calls fail at the cast.
 */
package profile.myaccount.callbacks;

import channel.ChannelHeaderFragment;

import chat.ChatViewModel;

import com.app.clivi.ui.profile.settings.myaccount.EditProfileFragment;
import com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar;
import com.videotrimmer.library.ui.ActVideoTrimmer;

import countrypicker.CountryChangeListener;

import app.binding.ProfileBinding;

import guard.TransactionGuard;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.channel.list.ChannelListView;
import io.getstream.chat.android.ui.message.input.MessageInputView;
import io.getstream.chat.android.ui.message.list.MessageListView;

import java.util.concurrent.ScheduledFuture;

import kotlinrt.Intrinsics;

import listeners.ListenerList;

import messageoptions.EditOption;
import messageoptions.ReplyOption;
import messageoptions.ThreadOption;

import playback.PlaybackSession;

import scheduling.Scheduler;

import selection.SelectionHandler;

import subscribers.ChatSubscriber;

import tasks.CompletionListener;
import tasks.TaskResult;

import upload.EventUploader;

import viewbinding.ViewBinding;

public final class ViewEventListener implements PlaybackSession.Listener, TransactionGuard.CriticalSection, ListenerList.Consumer, CompletionListener, CountryChangeListener, ChannelListView.h_2, MessageListView.d0_2, MessageInputView.a_2, SelectionHandler.Callback, Scheduler.Callback {
    /**
     * Its type depends on which callback the instance serves; no other state is kept.
     */
    public final Object target;

    public ViewEventListener(Object obj) {
        this.target = obj;
    }

    @Override
    public final void a(final Message message, android.support.v4.media.a_2 option) {
        final ChannelHeaderFragment channelHeaderFragment = (ChannelHeaderFragment) this.target;
        if (Intrinsics.areEqual(option, ReplyOption.INSTANCE)) {
            channelHeaderFragment.getChatViewModel().onEvent(new ChatViewModel.Event.ReplyToMessage(message, false));
        } else if (Intrinsics.areEqual(option, EditOption.INSTANCE)) {
            channelHeaderFragment.getInputViewModel().editedMessage.k(message);
        } else if (Intrinsics.areEqual(option, ThreadOption.INSTANCE)) {
            channelHeaderFragment.getChatViewModel().onEvent(new ChatViewModel.Event.OpenThread(message));
        }
    }

    @Override
    public final void onComplete(TaskResult taskResult) {
        ((ScheduledFuture) this.target).cancel(false);
    }

    @Override
    public final Object execute() {
        ((EventUploader) this.target).metricsStore.reset();
        // Null is returned only to satisfy the Object return type.
        return null;
    }

    @Override
    public final void invoke(Object obj) {
        ((ChatSubscriber) obj).onEventProcessed();
    }

    /**
     * Compares progress with the target's e0 and f0. Strictly between them, it is passed to y;
     * above f0, the seekbar's D is reset to f0; below e0, D is reset to e0 and y(e0) runs when
     * U.O0() is true. With e0 1000 and f0 5000, 3000 goes to y, 6000 resets D to 5000, and exactly
     * 1000 or 5000 does nothing.
     */
    public final void onTrimProgress(Number number) {
        ActVideoTrimmer actVideoTrimmer = (ActVideoTrimmer) this.target;
        // The Number must be a Long, or the cast throws.
        long longValue = (Long) number;
        long j = actVideoTrimmer.f0;
        if (longValue < j && longValue > actVideoTrimmer.e0) {
            actVideoTrimmer.y(longValue);
        } else if (longValue > j) {
            CrystalSeekbar crystalSeekbar = actVideoTrimmer.h0;
            // The narrowing cast keeps only the low 32 bits if f0 exceeds Integer.MAX_VALUE.
            crystalSeekbar.D = (int) j;
            crystalSeekbar.a();
        } else {
            long j2 = actVideoTrimmer.e0;
            if (longValue < j2) {
                CrystalSeekbar crystalSeekbar2 = actVideoTrimmer.h0;
                crystalSeekbar2.D = (int) j2;
                crystalSeekbar2.a();
                if (actVideoTrimmer.U.O0()) {
                    actVideoTrimmer.y(actVideoTrimmer.e0);
                }
            }
        }
    }

    @Override
    public final void onCountryChanged() {
        EditProfileFragment editProfileFragment = (EditProfileFragment) this.target;
        // Needs a live binding. Writes the picked country's calling code, with a leading plus,
        // into the countryCode field.
        ViewBinding viewBinding = editProfileFragment.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((ProfileBinding) viewBinding).countryCode.setText(editProfileFragment.getCountryCodePicker().getSelectedCountryCodeWithPlus());
    }
}
