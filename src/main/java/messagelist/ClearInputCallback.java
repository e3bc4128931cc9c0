/*
 * Callback that, whatever the call's result, deactivates the view model's inputState holder.
 */
package messagelist;

import kotlin.jvm.internal.Intrinsics;

public final class ClearInputCallback implements xn.a_2.a_3 {
    public final ChatViewModel viewModel;

    public ClearInputCallback(ChatViewModel chatViewModel) {
        this.viewModel = chatViewModel;
    }

    @Override
    public final void d(np.b_2 result) {
        ChatViewModel chatViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(chatViewModel, "this$0");
        Intrinsics.checkNotNullParameter(result, "it");
        MessageListFragmentBase messageListFragmentBase = chatViewModel.inputState;
        // With no inputState set, the result is ignored.
        if (messageListFragmentBase != null) {
            messageListFragmentBase.setActive(false);
        }
    }
}
