/*
 * Adapts one target object to four unrelated callbacks: a sign-in activity result, a country
 * picker selection, a cursor pass over stored rows, and a codec support check. Each method casts
 * target to the type it needs, so an instance works only through the interface matching the object
 * it was built with.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.database.Cursor;

import com.app.clivi.ui.auth.signin.SignInFragment;
import com.app.clivi.ui.profile.settings.recruitmentprofile.AddEditRecruitmentProfileFragment;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import java.util.Objects;
import java.util.regex.Pattern;

import od.r;

import tl.m_2;

import app.binding.RecruitmentProfileBinding;

public final class CallbackAdapter implements androidx.activity.result.b_2, m_2.h_2, r.a_2, MediaCodecUtil.e_2 {
    public final Object target;

    public CallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override // androidx.activity.result.b_2
    public final void a(Object obj) {
        SignInFragment signInFragment = (SignInFragment) this.target;
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
        int i = SignInFragment.NONE;
        ew.m_2.f(signInFragment, "this$0");
        // Only a y of -1 with a non-null intent starts the social login coroutine; any other
        // result is ignored.
        if (result.y == -1) {
            Intent intent = result.z;
            if (intent != null) {
                ug.b_2.v(a6.a_2.B(signInFragment), null, 0, new SocialLoginCoroutine(intent, signInFragment, null), 3);
            }
        }
    }

    @Override // tl.m_2.h_2
    public final void d() {
        AddEditRecruitmentProfileFragment addEditRecruitmentProfileFragment = (AddEditRecruitmentProfileFragment) this.target;
        int i = AddEditRecruitmentProfileFragment.DEFAULT;
        ew.m_2.f(addEditRecruitmentProfileFragment, "this$0");
        // Copies the picker's selected country name into the country text of the binding.
        a4.a_2 v = addEditRecruitmentProfileFragment.binding;
        ew.m_2.c(v);
        ((RecruitmentProfileBinding) v).countryText.setText(((m_2) addEditRecruitmentProfileFragment.countryPicker.getValue()).getSelectedCountryName());
    }

    @Override // od.r.a_2
    public final Object apply(Object obj) {
        r eventRepository = (r) this.target;
        Cursor cursor = (Cursor) obj;
        ed.b_2 encoding = r.D;
        Objects.requireNonNull(eventRepository);
        // Each row gives an int from column 0 and a string from column 1 to j with
        // MESSAGE_TOO_OLD; the cursor is read to its end and null is returned.
        while (cursor.moveToNext()) {
            int i = cursor.getInt(0);
            eventRepository.j(i, kd.c_2.a_2.MESSAGE_TOO_OLD, cursor.getString(1));
        }
        return null;
    }

    @Override // com.google.android.exoplayer2.mediacodec.MediaCodecUtil.e_2
    public final int f(Object obj) {
        com.google.android.exoplayer2.m_2 format = (com.google.android.exoplayer2.m_2) this.target;
        com.google.android.exoplayer2.mediacodec.d_2 codecInfo = (com.google.android.exoplayer2.mediacodec.d_2) obj;
        Pattern pattern = MediaCodecUtil.a;
        // Returns 1 when codecInfo.c accepts the format, 0 when it does not, and -1 when it throws
        // DecoderQueryException.
        int i = -1;
        try {
            if (false) {
                throw (MediaCodecUtil.DecoderQueryException) null;
            }
            i = codecInfo.c(format) ? 1 : 0;
        } catch (MediaCodecUtil.DecoderQueryException unused) {
        }
        return i;
    }
}
