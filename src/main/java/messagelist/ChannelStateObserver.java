/*
 * One-shot observer for the view model's channelData mediator: on the first emission it sets
 * channelData to channelState.w() and detaches channelDataLiveData, so later emissions from that
 * source no longer reach this observer.
 */
package messagelist;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelStateObserver implements Observer {
    public final xq.a_2 channelState;
    public final LiveData channelDataLiveData;
    public final ChatViewModel viewModel;

    /**
     * channelDataLiveData has to be the source registered on channelData; removing a source that
     * was never added leaves the mediator unchanged.
     */
    public ChannelStateObserver(ChatViewModel chatViewModel, xq.a_2 channelState, androidx.lifecycle.j_2 channelDataLiveData) {
        this.viewModel = chatViewModel;
        this.channelState = channelState;
        this.channelDataLiveData = channelDataLiveData;
    }

    @Override
    public final void onChanged(Object obj) {
        ChatViewModel viewModel = this.viewModel;
        xq.a_2 channelState = this.channelState;
        LiveData channelDataLiveData = this.channelDataLiveData;
        lq.a_2 value = (lq.a_2) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(channelState, "$channelState");
        Intrinsics.checkNotNullParameter(channelDataLiveData, "$channelDataLiveData");
        // setValue runs before removeSource, so channelData already holds the value from w() when
        // channelDataLiveData is passed to removeSource.
        viewModel.channelData.setValue(channelState.w());
        viewModel.channelData.removeSource(channelDataLiveData);
    }
}
