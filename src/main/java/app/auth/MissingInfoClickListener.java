/*
 * One View.OnClickListener class serves several screens: the type given at construction picks the
 * branch onClick runs and how target is cast. Type 0 gathers the visible username, name and email
 * inputs into a SocialLoginRequest and hands it to a validation coroutine. Type 1 forwards to a
 * language dialog's callback, and type 2 clears the create-team input and its stored text. Type 3
 * calls MessageInputView.s. Type 4 passes an adapter row's attachment to its click handler, and
 * any other type invokes target with the clicked view.
 */
package app.auth;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.attachment.AttachmentAdapter;
import app.binding.CreateTeamBinding;
import app.binding.FragmentMissingInfoBinding;
import app.concurrent.CoroutineBuildersKt;
import app.coroutines.SharedUtils;
import app.dialog.LanguageChangeDialog;
import app.lifecycle.ChatUtils;
import app.models.Attachment2;

import com.app.clivi.data.models.request.auth.SocialLoginRequest;
import com.app.clivi.ui.auth.missinginfo.MissingInfoFragment;
import com.app.clivi.ui.teams.createteam.CreateETeamFragment;

import dw.l_2;

import ew.m_2;

import io.getstream.chat.android.ui.message.input.MessageInputView;
import io.getstream.chat.android.ui.message.list.adapter.view.internal.FootnoteView;

public final class MissingInfoClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; the caller must pair it with a target of the class that
     * branch casts to, or the cast throws ClassCastException.
     */
    public final int type;
    public final Object target;

    public MissingInfoClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i != 0) {
            if (i == 1) {
                LanguageChangeDialog languageChangeDialog = (LanguageChangeDialog) this.target;
                int i4 = LanguageChangeDialog.CLASS_INIT;
                m_2.f(languageChangeDialog, "this$0");
                LanguageChangeDialog.Callback callback = languageChangeDialog.callback;
                // A null callback makes the click do nothing.
                if (callback != null) {
                    callback.onClick();
                }
            } else if (i == 2) {
                CreateETeamFragment createETeamFragment = (CreateETeamFragment) this.target;
                int i5 = CreateETeamFragment.CLASS_INIT;
                m_2.f(createETeamFragment, "this$0");
                Editable text = ((CreateTeamBinding) createETeamFragment.viewBinding).etInput.getText();
                if (text != null) {
                    text.clear();
                }
                // Cleared together with the visible text so the fragment's stored copy matches the
                // now-empty field.
                createETeamFragment.inputText = "";
            } else if (i == 3) {
                MessageInputView.s((MessageInputView) this.target);
            } else if (i != 4) {
                l_2 function1 = (l_2) this.target;
                int i2 = FootnoteView.R;
                m_2.f(function1, "$tmp0");
                function1.invoke(view);
            } else {
                AttachmentAdapter.ViewHolder viewHolder = (AttachmentAdapter.ViewHolder) this.target;
                int i6 = AttachmentAdapter.ViewHolder.CLASS_INIT;
                m_2.f(viewHolder, "this$0");
                l_2<Attachment2, rv.l_2> onAttachmentClick = viewHolder.onAttachmentClick;
                Attachment2 attachment = viewHolder.attachment;
                // When the attachment was never set, the click calls m_2.m and then throws
                // NullPointerException, so the handler is never invoked without an attachment.
                if (attachment == null) {
                    m_2.m("attachment");
                    throw null;
                }
                onAttachmentClick.invoke(attachment);
            }
        } else {
            MissingInfoFragment missingInfoFragment = (MissingInfoFragment) this.target;
            int i3 = MissingInfoFragment.DEFAULT_STATE;
            m_2.f(missingInfoFragment, "this$0");
            // Starts with every field empty; username, name and email are each set only when their
            // input is visible, so hidden fields stay unset in the request.
            SocialLoginRequest socialLoginRequest = new SocialLoginRequest(null, null, null, null, null, null, null, null, null, 511, null);
            // Without a loaded userResponse the click does nothing at all.
            if (missingInfoFragment.userResponse != null) {
                View view2 = ((FragmentMissingInfoBinding) missingInfoFragment.viewBinding).etUsername;
                m_2.e(view2, "binding.etUsername");
                // 0 is View.VISIBLE, so INVISIBLE and GONE inputs are skipped; for example, with
                // only etEmail visible, the request carries just the trimmed email plus device and
                // token.
                if (view2.getVisibility() == 0) {
                    AppCompatEditText appCompatEditText = ((FragmentMissingInfoBinding) missingInfoFragment.viewBinding).etUsername;
                    m_2.e(appCompatEditText, "binding.etUsername");
                    socialLoginRequest.setUsername(SharedUtils.getTrimmedText(appCompatEditText));
                }
                View view3 = ((FragmentMissingInfoBinding) missingInfoFragment.viewBinding).etName;
                m_2.e(view3, "binding.etName");
                if (view3.getVisibility() == 0) {
                    AppCompatEditText appCompatEditText2 = ((FragmentMissingInfoBinding) missingInfoFragment.viewBinding).etName;
                    m_2.e(appCompatEditText2, "binding.etName");
                    socialLoginRequest.setName(SharedUtils.getTrimmedText(appCompatEditText2));
                }
                View view4 = ((FragmentMissingInfoBinding) missingInfoFragment.viewBinding).etEmail;
                m_2.e(view4, "binding.etEmail");
                if (view4.getVisibility() == 0) {
                    AppCompatEditText appCompatEditText3 = ((FragmentMissingInfoBinding) missingInfoFragment.viewBinding).etEmail;
                    m_2.e(appCompatEditText3, "binding.etEmail");
                    socialLoginRequest.setEmailId(SharedUtils.getTrimmedText(appCompatEditText3));
                }
                // Device type and the stored device token are added no matter which inputs were
                // shown.
                socialLoginRequest.setDevice("android");
                socialLoginRequest.setDeviceToken(missingInfoFragment.getPreferences().getDeviceToken());
                // The finished request and the fragment go into a new
                // MissingInfoValidationCoroutine, which is passed with the fragment's lifecycle
                // scope to CoroutineBuildersKt.v.
                CoroutineBuildersKt.v(ChatUtils.getLifecycleScope(missingInfoFragment), null, 0, new MissingInfoValidationCoroutine(missingInfoFragment, socialLoginRequest, null), 3);
            }
        }
    }
}
