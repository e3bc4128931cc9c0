/*
 * One click listener serves many screens. The constructor pairs an integer kind with a target
 * object, and onClick switches on kind, casts target to the type that kind expects and runs that
 * screen's click action. The caller must pass a target whose type matches the kind, because a
 * mismatch only fails when the cast runs. Several branches first read an optional field of the
 * target, such as a listener, launcher or dialog, and skip or throw when it is null.
 */
package app.auth.defaultimage;

import app.coroutines.k_2;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.o0_2;

import app.binding.SelectNameBinding;
import app.channelinfo.ChannelInfoFragment;
import app.channellist.ChannelsFragment;
import app.dispatch.ActionCallbacks;
import app.groupname.CreateGroupJob;
import app.groupname.GroupNameViewModel;
import app.launching.LauncherFragment;
import app.belsavo.viewstate.AppNavigator;
import app.onboarding.CompositeListener;
import app.partners.AddPartnerArgs;

import az.p;

import com.app.clivi.R;
import com.app.clivi.ui.auth.defaultimage.DefaultImageFragment;
import com.app.clivi.ui.chat.add.group.select_name.AddGroupChannelSelectNameFragment;
import com.app.clivi.ui.dialog.EmojiBottomSheetDialog;
import com.app.clivi.ui.onboarding.splash.OnboardingActivity;
import com.app.clivi.ui.profile.settings.helpcenter.ReportProblemFragment;
import com.app.clivi.ui.teams.teamdetails.partners.PartnersFragment;
import com.app.clivi.ui.tournament.result.ReportTournamentResult;
import com.videotrimmer.library.ui.ActVideoTrimmer;

import e.g_2;
import e.i_2;

import ew.m_2;

import h3.f_2;

import io.getstream.chat.android.client.models.User;
import io.getstream.chat.android.ui.channel.list.header.ChannelListHeaderView;
import io.getstream.chat.android.ui.message.input.MessageInputView;
import io.getstream.chat.android.ui.message.list.header.MessageListHeaderView;

import java.util.List;

import rv.l_2;

import vy.d0_2;
import vy.q0_2;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Chooses the branch of onClick. Values 0 to 11 have their own case, and any other value,
     * negative ones included, runs the default branch.
     */
    public final int kind;
    /**
     * Screen or listener that the chosen branch casts to its own type. A target that does not fit
     * the kind throws ClassCastException on the first click, not at construction.
     */
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The clicked view is never read, so one instance acts the same whatever view it is attached
     * to.
     */
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                DefaultImageFragment defaultImageFragment = (DefaultImageFragment) this.target;
                int i = DefaultImageFragment.companionId;
                m_2.f(defaultImageFragment, "this$0");
                // With no image chosen, the storing block is skipped but the call after it still
                // runs, so every click of this kind ends with that call.
                if (defaultImageFragment.selectedImage != null) {
                    // Each link in this chain may be null, and any null skips storing without an
                    // error.
                    f_2 entry = g_2.z(defaultImageFragment).l();
                    if (entry != null) {
                        o0_2 state = entry.a();
                        if (state != null) {
                            // The image is stored under the key "user_photo", and a reader of that
                            // state must use the same key.
                            state.d(defaultImageFragment.selectedImage, "user_photo");
                        }
                    }
                }
                g_2.z(defaultImageFragment).r();
                return;
            }
            case 1: {
                AddGroupChannelSelectNameFragment addGroupChannelSelectNameFragment = (AddGroupChannelSelectNameFragment) this.target;
                int i = AddGroupChannelSelectNameFragment.companionId;
                m_2.f(addGroupChannelSelectNameFragment, "this$0");
                // A null member list makes the click do nothing at all, with no state change and
                // no job. An empty list still goes on to create a group.
                List list = (List) addGroupChannelSelectNameFragment.getMembersViewModel().selectedMembers.d();
                if (list != null) {
                    GroupNameViewModel viewModel = (GroupNameViewModel) addGroupChannelSelectNameFragment.viewModelLazy.getValue();
                    SelectNameBinding binding = addGroupChannelSelectNameFragment.binding;
                    m_2.c(binding);
                    // The name is taken exactly as typed, without trimming, so an empty field
                    // still reaches the action.
                    String obj = binding.nameInput.getText().toString();
                    GroupNameViewModel.Action.CreateGroup action = new GroupNameViewModel.Action.CreateGroup(obj, list);
                    viewModel.getClass();
                    String str2 = action.name;
                    List<User> list2 = action.members;
                    // State is set to Creating before the job is launched, so observers see it
                    // before the job starts.
                    viewModel.state.j(GroupNameViewModel.State.Creating.INSTANCE);
                    d0_2 scope = k_2.r(viewModel);
                    bz.c_2 dispatcher = q0_2.a;
                    // The job is built from the action's members and name together with the view
                    // model itself.
                    ug.b_2.v(scope, p.a, 0, new CreateGroupJob(list2, str2, viewModel, null), 2);
                    return;
                }
                return;
            }
            case 2: {
                EmojiBottomSheetDialog emojiBottomSheetDialog = (EmojiBottomSheetDialog) this.target;
                int i = EmojiBottomSheetDialog.companionId;
                m_2.f(emojiBottomSheetDialog, "this$0");
                emojiBottomSheetDialog.T2();
                return;
            }
            case 3: {
                OnboardingActivity onboardingActivity = (OnboardingActivity) this.target;
                int i = OnboardingActivity.companionId;
                m_2.f(onboardingActivity, "this$0");
                // Acts on what i_2.j returns for the activity's fragment container view.
                i_2.j(onboardingActivity, R.id.fragmentContainerView).r();
                return;
            }
            case 4: {
                ReportProblemFragment reportProblemFragment = (ReportProblemFragment) this.target;
                int i = ReportProblemFragment.companionId;
                m_2.f(reportProblemFragment, "this$0");
                // The picker is opened before the dialog is handled, so even when
                // dialogCaptureMedia is unset and the branch throws, the picker has already been
                // opened.
                reportProblemFragment.openMediaPicker(false);
                Dialog dialog = reportProblemFragment.dialogCaptureMedia;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                } else {
                    m_2.m("dialogCaptureMedia");
                    throw null;
                }
            }
            case 5: {
                PartnersFragment partnersFragment = (PartnersFragment) this.target;
                int i = PartnersFragment.companionId;
                m_2.f(partnersFragment, "this$0");
                // Navigates along action_partners_to_addPartnerFragment, passing AddPartnerArgs
                // built from this fragment.
                AppNavigator.navigate(partnersFragment, R.id.action_partners_to_addPartnerFragment, new AddPartnerArgs(partnersFragment));
                return;
            }
            case 6: {
                ReportTournamentResult reportTournamentResult = (ReportTournamentResult) this.target;
                int i = ReportTournamentResult.companionId;
                m_2.f(reportTournamentResult, "this$0");
                // Unlike the report-problem case, this branch only dismisses the dialog and opens
                // nothing. An unset dialog throws in the same way.
                Dialog dialog2 = reportTournamentResult.dialogCaptureMedia;
                if (dialog2 != null) {
                    dialog2.dismiss();
                    return;
                } else {
                    m_2.m("dialogCaptureMedia");
                    throw null;
                }
            }
            case 7: {
                ActVideoTrimmer actVideoTrimmer = (ActVideoTrimmer) this.target;
                int i = ActVideoTrimmer.C0;
                actVideoTrimmer.x();
                return;
            }
            case 8: {
                ChannelInfoFragment channelInfoFragment = (ChannelInfoFragment) this.target;
                int i = ChannelInfoFragment.companionId;
                m_2.f(channelInfoFragment, "this$0");
                ChannelInfoFragment.SelectionListener selectionListener = channelInfoFragment.selectionListener;
                // The listener is optional, and T2 below runs whether or not a listener was
                // notified.
                if (selectionListener != null) {
                    selectionListener.onSelected(channelInfoFragment.getSelection());
                }
                channelInfoFragment.T2();
                return;
            }
            case 9: {
                ChannelListHeaderView.b_2 listener = (ChannelListHeaderView.b_2) this.target;
                int i = ChannelListHeaderView.P;
                m_2.f(listener, "$listener");
                // The header listener must be a CompositeListener whose target is a
                // ChannelsFragment, or one of these casts fails.
                ChannelsFragment channelsFragment = (ChannelsFragment) ((CompositeListener) listener).target;
                int i1 = ChannelsFragment.companionId;
                m_2.f(channelsFragment, "this$0");
                ChannelsFragment.HeaderListener headerListener = channelsFragment.headerListener;
                // With no header listener set, the click is ignored.
                if (headerListener != null) {
                    headerListener.onHeaderAction();
                    return;
                }
                return;
            }
            case 10: {
                MessageInputView.c_2 inputListener = (MessageInputView.c_2) this.target;
                lw.m_2<Object>[] properties = MessageInputView.z0;
                m_2.f(inputListener, "$listener");
                inputListener.a();
                return;
            }
            case 11: {
                LauncherFragment launcherFragment = (LauncherFragment) this.target;
                int i = LauncherFragment.companionId;
                m_2.f(launcherFragment, "this$0");
                androidx.activity.result.f_2 launcher = launcherFragment.launcher;
                if (launcher != null) {
                    // The launcher is started with l_2.a only after the fragment has set it.
                    // Before that, the click is dropped.
                    launcher.a(l_2.a);
                    return;
                }
                return;
            }
            default: {
                // Reached for every kind outside 0 to 11. The listener must also be an
                // ActionCallbacks, or the cast below fails.
                MessageListHeaderView.b_2 headerViewListener = (MessageListHeaderView.b_2) this.target;
                int i = MessageListHeaderView.B;
                m_2.f(headerViewListener, "$listener");
                ((ActionCallbacks) headerViewListener).a();
                return;
            }
        }
    }
}
