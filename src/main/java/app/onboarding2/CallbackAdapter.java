/*
 * Bundles several unrelated callback interfaces into one class. Each callback method casts
 * otherObject to the type it expects and forwards its argument there, so an instance only works
 * for the callbacks that match the target it was built with; any other call throws
 * ClassCastException. Only invoke switches on kind.
 */
package app.onboarding2;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import app.media.BaseActivity;

import com.app.clivi.ui.onboarding.splash.OnboardingActivity;
import com.google.android.exoplayer2.q_2;
import com.google.android.exoplayer2.v_2;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import io.getstream.chat.android.ui.gallery.AttachmentGalleryActivity;

import java.util.ArrayList;
import java.util.Objects;

import pf.m_2;

import td.k_2;

public final class CallbackAdapter implements oh.c_2, TabLayoutMediator.TabConfigurationStrategy,
        m_2.a_2, vd.f_2.a_2, wk.a_2.a_3,
        oh.a_2, ActivityResultCallback {
    // Selects which body invoke runs
    public final int kind;
    /**
     * Target that each callback casts to; it is fixed at construction.
     */
    public final Object otherObject;
    public CallbackAdapter(int kind, Object target) {
        this.kind=kind;
        this.otherObject=target;
    }

    @Override
    public void onActivityResult(Object result) {
        us.f_2 handler = (us.f_2) otherObject;
        AttachmentGalleryActivity.c_2 galleryResult = (AttachmentGalleryActivity.c_2) result;
        ew.m_2.f(handler, "this$0");
        // Dispatches on the result's subtype, passing its y to one of four members of handler; a
        // null result or any other subtype matches no branch, so nothing is forwarded.
        if (galleryResult instanceof AttachmentGalleryActivity.c_2.c_3) {
            handler.b.a(((AttachmentGalleryActivity.c_2.c_3) galleryResult).y);
        } else if (galleryResult instanceof AttachmentGalleryActivity.c_2.d_2) {
            handler.c.a(((AttachmentGalleryActivity.c_2.d_2) galleryResult).y);
        } else if (galleryResult instanceof AttachmentGalleryActivity.c_2.a_2) {
            handler.e.a(((AttachmentGalleryActivity.c_2.a_2) galleryResult).y);
        } else if (galleryResult instanceof AttachmentGalleryActivity.c_2.b_2) {
            handler.d.a(((AttachmentGalleryActivity.c_2.b_2) galleryResult).y);
        }

    }

    @Override
    public void c(wk.b_2 task) {
        zj.b_2 instance=(zj.b_2) otherObject;
        // getClass throws NullPointerException if otherObject is null, before task.get() is read.
        instance.getClass();
        Log.isLoggable("FirebaseCrashlytics", 3);
        instance.b.set((zj.a_2) task.get());
    }

    @Override
    public Object d(oh.g_2 task) {
        oh.h_2 completionSource=(oh.h_2) otherObject;
        // When task.m() is true, task.i() goes to completionSource.d; otherwise task.h() goes to
        // c, and requireNonNull throws NullPointerException if it is null. The method always
        // returns null.
        if (task.m()) {
            completionSource.d(task.i());
        } else {
            Exception exception = Objects.requireNonNull(task.h());
            completionSource.c(exception);
        }

        return null;
    }


    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        ArrayList titles=(ArrayList) otherObject;
        ew.m_2.f(titles, "$tabTitles");
        // Titles are indexed by tab position, so position 2 shows the third title; a position past
        // the end of the list throws IndexOutOfBoundsException.
        tab.a((CharSequence) titles.get(position));
    }


    @Override
    public void h(oh.g_2 task) {
         BaseActivity view=(OnboardingActivity) otherObject;
        ew.m_2.f(view,"this$0");
        ew.m_2.f(task,"task");
        // The token is saved only when task.m() is true; otherwise the task is ignored.
        if(task.m()){
            String token=(String) task.i();
            view.getAppPreferences().saveToken(token);
        }
    }

        @Override
        public void invoke(Object o) {
        switch (kind){
            // Any kind except 2 takes this branch, calling B on the argument and ignoring
            // otherObject.
            default:
                ((k_2) o).B();
                break;

            case 2:
                q_2 playbackParameters = (q_2) otherObject;
                v_2.b_2 listener = (v_2.b_2) o;
                listener.N(playbackParameters);
                break;
        }
    }
}
