/*
 * Routes LiveData updates to one of four screens, using an int type fixed at construction. Type 0
 * applies an uploaded sign-up photo. Type 1 reports whether a member list is empty to
 * AddGroupChannelFragment. Type 2 renders channel members, the online summary and the delete and
 * leave buttons on ChannelInfoFragment. Any other type sets MessageInputView's maximum message
 * length. Each case casts both target and value, so a type that does not match them throws
 * ClassCastException.
 */
package app.signup;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.t0_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;

import app.binding.SignUpBinding;

import channelinfo.ChannelInfoFragment;
import channelinfo.ChannelInfoViewModel.MembersUpdate;
import channelinfo.MemberNameTransform;

import channelstyle.ChannelStyle;

import collections.CollectionsKt;

import com.app.clivi.R;
import com.app.clivi.data.models.response.home.ImageResponse;
import com.app.clivi.ui.auth.signup.SignUpFragment;
import com.app.clivi.ui.chat.add.group.AddGroupChannelFragment;

import converter.SyncStatusConverter;

import imageloading.ImageLoader;

import io.getstream.chat.android.client.models.Member;
import io.getstream.chat.android.client.models.User;
import io.getstream.chat.android.ui.message.input.MessageInputView;

import java.util.List;

import runtime.Intrinsics;

import sync.SyncStatus;

import utils.CollectionUtils;

public final class FragmentDataObserver implements Observer {


    public final int type;
    /**
     * Holds the fragment or view the update applies to, and its class must match type.
     */
    public final Object target;

    public FragmentDataObserver(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object t) {
        switch (type) {
            case 0: {
                SignUpFragment fragment = (SignUpFragment) this.target;
                ImageResponse imageResponse = (ImageResponse) t;
                int requestCode = SignUpFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String fileName = imageResponse.getFileName();
                // A response without a file name throws here, before any view is touched.
                Intrinsics.checkNotNull(fileName);
                fragment.uploadedFileName = fileName;
                AppCompatImageView imageView = ((SignUpBinding) fragment.binding).ivSignUpPlaceholder;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivSignUpPlaceholder");
                ImageLoader.load(imageView, imageResponse.getFilePath());
                View cameraIcon = ((SignUpBinding) fragment.binding).ivCameraIcon;
                Intrinsics.checkNotNullExpressionValue(cameraIcon, "binding.ivCameraIcon");
                // 8 is View.GONE: the camera icon is hidden once the uploaded photo is shown.
                cameraIcon.setVisibility(8);
                SyncStatus syncStatus = SyncStatusConverter.fromFragment(fragment).getStatus();
                // Each link of the status and saved-state chain is null-checked, so a missing one
                // simply ends the handler.
                if (syncStatus != null) {
                    SavedStateHandle savedState = syncStatus.getSavedState();
                    if (savedState != null) {
                        ImageResponse savedPhoto = (ImageResponse) savedState.get("user_photo");
                    }
                }
                return;
            }
            case 1: {
                Fragment fragment = (AddGroupChannelFragment) this.target;
                List<?> it = (List<?>) t;
                int requestCode = AddGroupChannelFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // Receives true when at least one item is in the list, for example true for [a]
                // and false for [].
                fragment.O2(!it.isEmpty());
                return;
            }
            case 2: {
                ChannelInfoFragment fragment = (ChannelInfoFragment) this.target;
                MembersUpdate update = (MembersUpdate) t;
                int requestCode = ChannelInfoFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The adapter gets the new list first, then the header texts are rebuilt from the
                // same members.
                fragment.membersAdapter.submitList(update.members);
                List<? extends Member> list = update.members;
                ChannelStyle channelStyle = fragment.style;
                // A style that was never set throws UninitializedPropertyAccessException, just as
                // a Kotlin lateinit would.
                if (channelStyle == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("style");
                    throw null;
                }
                channelStyle.membersTextStyle.apply(fragment.binding.channelMembersTextView);
                TextView tvMembers = fragment.binding.channelMembersTextView;
                boolean isGroup = fragment.isGroup();
                String str = "";
                CharSequence charSequence = str;
                // Group channels show all member names joined through MemberNameTransform. Direct
                // chats show only the first member's name.
                if (isGroup) {
                    charSequence = CollectionUtils.joinToString(list, null, null, null, 0, MemberNameTransform.INSTANCE, 31);
                } else {
                    Member member = (Member) CollectionUtils.getOrNull(0, list);
                    User user;
                    if (member != null && (user = member.getUser()) != null) {
                        charSequence = user.getName();
                    }
                    // Falls back to an empty string when there is no first member, the member has
                    // no user, or the name is null.
                    if (charSequence == null) {
                        charSequence = "";
                    }
                }

                tvMembers.setText(charSequence);
                List<? extends Member> list2 = update.members;
                ChannelStyle channelStyle2 = fragment.style;
                if (channelStyle2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("style");
                    throw null;
                }

                channelStyle2.membersInfoTextStyle.apply(fragment.binding.membersInfoTextView);
                TextView tvOnline = fragment.binding.membersInfoTextView;
                boolean isGroup2 = fragment.isGroup();
                CharSequence charSequence2 = str;
                if (isGroup2) {
                    Resources resources = fragment.J2().getResources();
                    // The member count picks the plural form and fills the first argument, and the
                    // second argument is the online count. For 5 members with 2 online, the result
                    // is the quantity 5 with arguments (5, 2).
                    int size = list2.size();
                    Object[] objArr = new Object[2];
                    objArr[0] = Integer.valueOf(list2.size());
                    int onlineCount = 0;
                    if (!list2.isEmpty()) {
                        for (Member onlineMember : list2) {
                            // The count only goes negative if the int overflows, and that throws
                            // instead of showing a wrong total.
                            if (onlineMember.getUser().getOnline() && (onlineCount = onlineCount + 1) < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }

                    objArr[1] = Integer.valueOf(onlineCount);
                    charSequence2 = resources.getQuantityString(R.plurals.stream_ui_channel_list_member_info, size, objArr);
                } else {
                    Member firstMember = (Member) CollectionUtils.getOrNull(0, list2);
                    User firstUser;
                    if (firstMember != null && (firstUser = firstMember.getUser()) != null) {
                        // For a direct chat the info line is built from the first member's user.
                        // It stays empty when there is none.
                        charSequence2 = t0_2.j(firstUser, fragment.J2());
                    }
                }
                tvOnline.setText(charSequence2);
                boolean showDelete = update.showDelete;
                View button = fragment.binding.deleteButton;
                Intrinsics.checkNotNullExpressionValue(button, "binding.deleteButton");
                // Delete is shown only when the update allows it and the style enables it. For
                // example, showDelete true with deleteEnabled false hides the button.
                if (showDelete) {
                    ChannelStyle channelStyle3 = fragment.style;
                    if (channelStyle3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("style");
                        throw null;
                    }
                    showDelete = channelStyle3.deleteEnabled;
                } else {
                    showDelete = false;
                }

                // 0 is View.VISIBLE and 8 is View.GONE.
                button.setVisibility(showDelete ? 0 : 8);
                boolean showLeave = update.showLeave;
                View button2 = fragment.binding.leaveGroupButton;
                Intrinsics.checkNotNullExpressionValue(button2, "binding.leaveGroupButton");
                // Needs no else branch, since a false showLeave already means hidden. Otherwise
                // the style's leaveEnabled decides.
                if (showLeave) {
                    ChannelStyle channelStyle4 = fragment.style;
                    if (channelStyle4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("style");
                        throw null;
                    }
                    showLeave = channelStyle4.leaveEnabled;
                }

                button2.setVisibility(showLeave ? 0 : 8);
                return;
            }
            default:
                ((MessageInputView) this.target).setMaxMessageLength((Integer) t);
                return;
        }
    }
}
