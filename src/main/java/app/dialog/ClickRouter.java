/*
 * One View.OnClickListener type serves several unrelated screens. The int kind chosen at
 * construction selects a switch branch, and target holds the object that branch casts to and acts
 * on. Every branch first passes target to checkNotNullParameter. Most branches then read a
 * listener or callback from the target and forward the click to it, doing nothing when that
 * listener is null. Branches that need a bound item throw the uninitialized-property exception
 * when it is missing. Kind 5 walks a chain from a reaction row through the user-reactions view and
 * the reactions controller to the message list.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import profile.myaccount.callbacks.OwnerCallback;
import bv.CommandPickerAdapter;
import com.app.clivi.ui.home.support.PremiumSupportFragment;
import dw.Function0;
import dw.Function1;
import ew.Intrinsics;
import adapters.FeedAdapter;
import app.feed2.FeedViewHolder;
import gb.ListBinder;
import io.getstream.chat.android.client.models.Command;
import io.getstream.chat.android.client.models.Reaction;
import io.getstream.chat.android.client.models.User;
import io.getstream.chat.android.ui.channel.list.header.ChannelListHeaderView;
import io.getstream.chat.android.ui.message.list.MessageListView;
import io.getstream.chat.android.ui.message.list.reactions.user.internal.UserReactionsView;
import iu.MessageReactionsController;
import lw.KProperty;
import ot.ActionTarget;
import ou.ReactionItem;
import ou.ReactionListAdapter;
import app.onboarding.CompositeListener;
import rv.Unit;

public final class ClickRouter implements View.OnClickListener {
    /**
     * Picks the switch branch: 0 to 5 have their own cases, and every other value, including
     * negatives, lands in the command-picker default branch.
     */
    public final int kind;
    /**
     * Must be of the type that kind selects, since onClick casts it without checking; a mismatch
     * surfaces only on click, as a ClassCastException.
     */
    public final Object target;

    /**
     * Performs no validation, so a wrong kind and target pairing is not caught here.
     */
    public ClickRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                AppLanguageChangeDialog appLanguageChangeDialog = (AppLanguageChangeDialog) target;
                int i = AppLanguageChangeDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(appLanguageChangeDialog, "this$0");
                Dialog dialog = appLanguageChangeDialog.dialog;
                // The cancel is skipped when no dialog exists, but onApply below still runs in
                // that case.
                if (dialog != null) {
                    dialog.cancel();
                }
                AppLanguageChangeDialog.LanguageDialogListener languageDialogListener = appLanguageChangeDialog.listener;
                if (languageDialogListener != null) {
                    languageDialogListener.onApply();
                    return;
                }
                return;
            case 1:
                FeedViewHolder holder = (FeedViewHolder) target;
                int FLAG_VALUE = FeedViewHolder.defaultPosition;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                FeedAdapter.FeedActionListener feedActionListener = holder.feedListener;
                // With no feed listener attached, the click is ignored.
                if (feedActionListener != null) {
                    feedActionListener.onImageVideoAction(holder);
                    return;
                }
                return;
            case 2:
                PremiumSupportFragment fragment = (PremiumSupportFragment) target;
                int defaultPosition = PremiumSupportFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Dialog dialogUnlockEmoji = fragment.dialogUnlockEmoji;
                // A null dialog means the field was never assigned, and that is raised as an error
                // rather than ignored; the throw null guarantees the branch never falls through
                // into case 3.
                if (dialogUnlockEmoji != null) {
                    dialogUnlockEmoji.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogUnlockEmoji");
                    throw null;
                }
            case 3:
                Function0 listener = (Function0) target;
                int FLAG = ChannelListHeaderView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                // Here the target itself is the callback, so the click just runs it.
                listener.invoke();
                return;
            case 4:
                ActionTarget actionTarget = (ActionTarget) target;
                int DEFAULT_VALUE = ActionTarget.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(actionTarget, "this$0");
                actionTarget.performAction();
                return;
            case 5:
                ReactionListAdapter.ReactionViewHolder reactionViewHolder = (ReactionListAdapter.ReactionViewHolder) target;
                int FLG_POPULAR = ReactionListAdapter.ReactionViewHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(reactionViewHolder, "this$0");
                ReactionListAdapter.ReactionClickListener reactionClickListener = reactionViewHolder.listener;
                ReactionItem reactionItem = reactionViewHolder.userReactionItem;
                // The row must have been bound to a reaction item before it can be clicked.
                if (reactionItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userReactionItem");
                    throw null;
                }
                // The row's listener is assumed to be an OwnerCallback whose owner is the
                // UserReactionsView; any other listener type fails the cast.
                UserReactionsView owner = (UserReactionsView) ((OwnerCallback) reactionClickListener).owner;
                int FLAG_TOTAL_COUNT = UserReactionsView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                UserReactionsView.UserReactionClickListener reactionDeleteClickListener = owner.reactionClickListener;
                // Without a reaction click listener on the view, the click ends here.
                if (reactionDeleteClickListener != null) {
                    User user = reactionItem.user;
                    Reaction reaction = reactionItem.reaction;
                    // The view's listener is expected to be a CompositeListener whose target is
                    // the reactions controller.
                    CompositeListener compositeListener = (CompositeListener) reactionDeleteClickListener;
                    MessageReactionsController controller = (MessageReactionsController) compositeListener.target;
                    int defaultValue = MessageReactionsController.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(controller, "this$0");
                    Intrinsics.checkNotNullParameter(user, "user");
                    Intrinsics.checkNotNullParameter(reaction, "reaction");
                    MessageReactionsController.ReactionsListener reactionsListener = controller.listener;
                    // The refresh below happens only when the controller has a reactions listener,
                    // and only after its message has been set.
                    if (reactionsListener != null) {
                        if (controller.message == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("message");
                            throw null;
                        }
                        // The controller's listener is in turn a CompositeListener that wraps the
                        // MessageListView.
                        MessageListView messageList = (MessageListView) ((CompositeListener) reactionsListener).target;
                        KProperty<Object>[] kPropertyArr = MessageListView.$$delegatedProperties;
                        Intrinsics.checkNotNullParameter(messageList, "this$0");
                        ((ListBinder) messageList.listBinder).getClass();
                        controller.refresh(false, false);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Reached for kind 6 or any value outside 0 to 5.
                CommandPickerAdapter.CommandViewHolder commandViewHolder = (CommandPickerAdapter.CommandViewHolder) target;
                int defaultValue2 = CommandPickerAdapter.CommandViewHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(commandViewHolder, "this$0");
                Function1<Command, Unit> function1 = commandViewHolder.onCommandClick;
                Command command = commandViewHolder.command;
                // The holder must have been bound to a command first; the click callback itself is
                // invoked without a null check.
                if (command != null) {
                    function1.invoke(command);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("command");
                    throw null;
                }
        }
    }
}
