/*
 * A second View.OnClickListener that dispatches on an int kind to one of four click actions, each
 * on the target object stored at construction. Kinds 0 and 1 forward to an optional listener on a
 * language dialog or a feed post holder and do nothing when that listener is absent. Kind 2 passes
 * the bound attachment to the holder's item callback. Any other kind submits the group selector's
 * chosen ids to its store.
 */
package app.dialog;

import android.view.View;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import adapters.FeedAdapter;
import app.feed2.FeedViewHolder2;
import gu.GroupMembersSelector;
import kotlin.reflect.KProperty;
import pc.Attachment2;
import qt.AttachmentPickerAdapter;
import kotlin.Unit;

public final class SecondaryClickRouter implements View.OnClickListener {
    /**
     * Values 0 to 2 have their own cases; any other value is treated as the group-members action.
     */
    public final int kind;
    /**
     * Cast in onClick to the type that kind selects, so a mismatched target fails only when
     * clicked.
     */
    public final Object target;

    public SecondaryClickRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                LanguageChangeDialog appLanguageChangeDialog = (LanguageChangeDialog) target;
                // Kotlin's checkNotNullParameter throws NullPointerException when its argument is
                // null.
                Intrinsics.checkNotNullParameter(appLanguageChangeDialog, "this$0");
                LanguageChangeDialog.LanguageDialogListener languageDialogListener = appLanguageChangeDialog.listener;
                // The English choice is reported only when a listener is set; otherwise the click
                // is ignored.
                if (languageDialogListener != null) {
                    languageDialogListener.onEnglishSelected();
                    return;
                }
                return;
            case 1:
                FeedViewHolder2 holder = (FeedViewHolder2) target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                FeedAdapter.FeedActionListener feedActionListener = holder.listener;
                if (feedActionListener != null) {
                    feedActionListener.onPostAction(holder);
                    return;
                }
                return;
            case 2:
                AttachmentPickerAdapter.AttachmentViewHolder attachmentViewHolder = (AttachmentPickerAdapter.AttachmentViewHolder) target;
                Intrinsics.checkNotNullParameter(attachmentViewHolder, "this$0");
                Function1<Attachment2, Unit> function1 = attachmentViewHolder.onItemClick;
                Attachment2 attachment = attachmentViewHolder.item;
                // The holder must be bound to an item before a click, or
                // UninitializedPropertyAccessException is thrown.
                if (attachment != null) {
                    function1.invoke(attachment);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("item");
                    throw null;
                }
            default:
                GroupMembersSelector groupMembersSelector = (GroupMembersSelector) target;
                KProperty<Object>[] kPropertyArr = GroupMembersSelector.PROPERTIES;
                Intrinsics.checkNotNullParameter(groupMembersSelector, "this$0");
                // The selected ids are copied into a new List before being handed to the store.
                groupMembersSelector.store.submit(CollectionsKt.toList(groupMembersSelector.selectedIds()));
                return;
        }
    }
}
