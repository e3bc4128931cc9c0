/*
 * Callback that ignores the result's content and deactivates the view model's quotedState holder
 * once a call completes.
 */
package messagelist;

import kotlin.jvm.internal.Intrinsics;

public final class ResetQuotedCallback implements xn.a_2.a_3 {
    public final ChatViewModel viewModel;

    public ResetQuotedCallback(ChatViewModel chatViewModel) {
        this.viewModel = chatViewModel;
    }

    @Override
    public final void d(np.b_2 result) {
        ChatViewModel chatViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(chatViewModel, "this$0");
        Intrinsics.checkNotNullParameter(result, "it");
        MessageListFragmentBase messageListFragmentBase = chatViewModel.quotedState;
        // When quotedState is unset, completion has no effect.
        if (messageListFragmentBase != null) {
            messageListFragmentBase.setActive(false);
        }
    }
}
