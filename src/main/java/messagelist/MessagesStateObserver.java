/*
 * Turns each emitted messages state into the mediator's value until loading ends. The a_2 and b_3
 * states both show Loading, and c_2 shows a Result holding a new xc.a_2(0). A d_2 state detaches
 * messagesStateLiveData from the mediator and calls onMessagesLoaded, after which no more
 * emissions from that source arrive here.
 */
package messagelist;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class MessagesStateObserver implements Observer {
    public final MediatorLiveData mediatorLiveData;
    public final LiveData messagesStateLiveData;
    public final ChatViewModel viewModel;

    public MessagesStateObserver(MediatorLiveData mediatorLiveData, androidx.lifecycle.j_2 messagesStateLiveData, ChatViewModel chatViewModel) {
        this.mediatorLiveData = mediatorLiveData;
        this.messagesStateLiveData = messagesStateLiveData;
        this.viewModel = chatViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        MediatorLiveData mediator = this.mediatorLiveData;
        LiveData messagesStateLiveData = this.messagesStateLiveData;
        ChatViewModel viewModel = this.viewModel;
        xq.b_2 state = (xq.b_2) obj;
        Intrinsics.checkNotNullParameter(mediator, "$this_apply");
        Intrinsics.checkNotNullParameter(messagesStateLiveData, "$messagesStateLiveData");
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // a_2, b_3 and c_2 are matched by equality with single shared instances, while d_2 is
        // matched by type, so any d_2 instance ends observation.
        if (Intrinsics.areEqual(state, xq.b_2.a_2.a) ? true : Intrinsics.areEqual(state, xq.b_2.b_3.a)) {
            mediator.setValue(ChatViewModel.State.Loading.INSTANCE);
        } else if (Intrinsics.areEqual(state, xq.b_2.c_2.a)) {
            mediator.setValue(new ChatViewModel.State.Result(new xc.a_2(0)));
        } else if (state instanceof xq.b_2.d_2) {
            mediator.removeSource(messagesStateLiveData);
            viewModel.onMessagesLoaded();
        }
    }
}
