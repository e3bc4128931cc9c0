/*
 * Groups unrelated callbacks behind one object that holds a single target. The callbacks cover
 * Firebase messaging token sync, Crashlytics analytics wiring and report cleanup, onboarding deep
 * links, a team menu, gallery and player events, and a stored JSON report. Only b looks at kind:
 * kind 1 handles a dynamic link, and any other kind checks the messaging token. Every other method
 * casts target to the one type it expects, so each instance must be built with the target its
 * callback needs.
 */
package app.feed;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.app.clivi.R;
import com.app.clivi.ui.chat.ChannelActivity;
import com.app.clivi.ui.onboarding.splash.OnboardingActivity;
import com.app.clivi.ui.teams.eteamdetails.ETeamDetailsFragment;
import com.app.clivi.ui.teams.eteamdetails.PrivilegeActionListener;
import com.app.clivi.ui.teams.eteamdetails.TeamIdBundleWriter;
import com.facebook.FacebookException;
import com.google.firebase.messaging.FirebaseMessaging;

import dialog.ConfirmationDialog;
import app.belsavo.viewstate.AppNavigator;
import app.onboarding2.DynamicLinkHandler;

import io.getstream.chat.android.ui.gallery.AttachmentGalleryActivity;
import io.getstream.chat.android.ui.message.list.MessageListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/** Shared callback; {@code kind} selects the handler where a method has more than one. */
public final class MultiCallback implements ki.g_2.a_2, oh.e_2, mm.h_2, ub.n_2.a_2, pd.a_2.a_3, pf.m_2.a_2, wk.a_2.a_3, oh.a_2,
        xs.a_2.a_3, androidx.activity.result.b_2, MessageListView.f_2,
        com.google.android.material.navigation.NavigationBarView.OnItemReselectedListener {

    public final int kind;

    public final Object target;

    public MultiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void a(Object item) {
        // The list is not processed here; it is wrapped with the fragment in a new mt.e_2 and
        // handed to ug.b_2.v.
        mt.b_2 fragment = (mt.b_2) target;
        List list = (List) item;
        int i = mt.b_2.H0;
        ug.b_2.v(a6.a_2.B(fragment), xp.a_2.a, 0, new mt.e_2(fragment, list, null), 2);
    }

    @Override
    public void b(Object obj) {
        switch (this.kind) {
            case 1: {
                OnboardingActivity activity = (OnboardingActivity) target;
                mk.e_2 linkData = (mk.e_2) obj;
                int initialState = OnboardingActivity.INITIAL_STATE;
                Ref.ObjectRef finalUri = new Ref.ObjectRef<>();
                // A null result launches nothing. A result without a link still launches
                // DynamicLinkHandler, with a null Uri in the ref.
                if (linkData != null) {
                    nk.a_2 data = linkData.a;
                    String link;
                    Uri uri;
                    if (data != null && (link = data.z) != null) {
                        uri = Uri.parse(link);
                    } else {
                        uri = null;
                    }
                    finalUri.element = uri;
                    ug.b_2.v(a6.a_2.B(activity), null, 0, new DynamicLinkHandler(finalUri, activity, null), 3);
                }
                return;
            }
            default: {
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
                cl.j0_2 token = (cl.j0_2) obj;
                com.google.firebase.messaging.a_2 shared = FirebaseMessaging.n;
                // Auto-init counts as enabled when the stored override in config.c says so; with
                // no override, the app-level setting from firebaseMessaging.a.f() decides.
                FirebaseMessaging.a_2 config = firebaseMessaging.g;
                boolean enabled;
                synchronized (config) {
                    config.a();
                    Boolean bool = config.c;
                    enabled = bool != null ? bool.booleanValue() : firebaseMessaging.a.f();
                }
                // Token work starts only when auto-init is enabled, token.h.a() returns a value,
                // and the token object's g flag, read under its lock, shows no sync already
                // running; f(0L) then starts it with no delay.
                if (enabled && token.h.a() != null) {
                    boolean syncing;
                    synchronized (token) {
                        syncing = token.g;
                    }
                    if (!syncing) {
                        token.f(0L);
                    }
                }
                return;
            }
        }
    }

    @Override
    public void c(wk.b_2 service) {
        wj.a_2 deferredAnalytics = (wj.a_2) target;
        deferredAnalytics.getClass();
        Log.isLoggable("FirebaseCrashlytics", 3);
        tj.a_2 analytics = (tj.a_2) service.get();
        d3.c_2 eventLogger = new d3.c_2(analytics);
        wj.b_2 analyticsListener = new wj.b_2();
        // Tries to register under "clx" first and falls back to "crash". A success with the
        // fallback only logs a warning.
        tj.b_2 handle = analytics.h0("clx", analyticsListener);
        if (handle == null) {
            Log.isLoggable("FirebaseCrashlytics", 3);
            handle = analytics.h0("crash", analyticsListener);
            if (handle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        if (handle != null) {
            Log.isLoggable("FirebaseCrashlytics", 3);
            tc.a_2 receiver = new tc.a_2(2);
            ak.c_2 blockingLogger = new ak.c_2(eventLogger, TimeUnit.MILLISECONDS);
            // Under the lock, the events queued in c are replayed into the new receiver before the
            // receiver and the logger are swapped, so no event lands between the replay and the
            // switch.
            synchronized (deferredAnalytics) {
                for (bk.a_2 pending : (ArrayList<bk.a_2>) deferredAnalytics.c) {
                    receiver.a(pending);
                }
                analyticsListener.b = receiver;
                analyticsListener.a = blockingLogger;
                deferredAnalytics.b = receiver;
                deferredAnalytics.a = blockingLogger;
            }
            return;
        }
        // Reached only when neither registration returned a handle.
        Log.w("FirebaseCrashlytics", "Could not register Firebase Analytics listener; a listener is already registered.", null);
    }

    @Override
    public Object d(oh.g_2 task) {
        boolean sent;
        ((ck.j0_2) this.target).getClass();
        // Returns true when the task succeeded, even if the report file could not be deleted,
        // which only logs a warning. A failed task logs its exception and returns false.
        if (task.m()) {
            ck.a0_2 result = (ck.a0_2) task.i();
            result.c();
            Log.isLoggable("FirebaseCrashlytics", 3);
            File file = result.b();
            if (file.delete()) {
                file.getPath();
                Log.isLoggable("FirebaseCrashlytics", 3);
            } else {
                Log.w("FirebaseCrashlytics", android.support.v4.media.d_2.d("Crashlytics could not delete report file: ")
                        .append(file.getPath()).toString(), null);
            }
            sent = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.h());
            sent = false;
        }
        return sent;
    }

    @Override
    public Object e() {
        return ((od.d_2) target).c();
    }

    @Override
    public void f() {
        AttachmentGalleryActivity activity = (AttachmentGalleryActivity) target;
        int i = AttachmentGalleryActivity.h0;
        activity.u(new AttachmentGalleryActivity.c_2.d_2(activity.s()));
    }

    @Override
    public void i(boolean z) {
        String json = (String) target;
        // Nothing happens when z is false. When true, the target JSON is parsed into ac.a_2 and
        // stored under its a field only if both b and c are set; any exception in parsing or
        // storing is ignored.
        int errorCode = FacebookException.y;
        if (z) {
            try {
                ac.a_2 report = new ac.a_2(json);
                if (report.b != null && report.c != null) {
                    kh.z_2.i(report.a, report.toString());
                }
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public void invoke(Object obj) {
        sd.f0_2 state = (sd.f0_2) target;
        com.google.android.exoplayer2.v_2.b_2 listener = (com.google.android.exoplayer2.v_2.b_2) obj;
        int i = com.google.android.exoplayer2.j_2.H;
        listener.M0(state.f);
    }

    @Override
    public void j(int i, Object obj) {
        ETeamDetailsFragment fragment = (ETeamDetailsFragment) this.target;
        mm.i_2 result = (mm.i_2) obj;
        // Position 0 opens the add-coins screen with the team id, 1 opens the team's chat channel,
        // and 2 asks before leaving the team, with PrivilegeActionListener acting on confirm. Any
        // other position is ignored.
        if (i == 0) {
            AppNavigator.navigate(fragment, R.id.action_eTeamDetails_to_addGGCoinsFragment, new TeamIdBundleWriter(fragment));
        } else if (i == 1) {
            int flags = ChannelActivity.defaultFlags;
            Context context = fragment.J2();
            String channelId = fragment.channelId;
            // Opening the chat requires a loaded channel id; without one this throws
            // NullPointerException.
            Intrinsics.checkNotNull(channelId);
            fragment.S2(ChannelActivity.Launcher.createIntent(context, channelId, null, null, null));
        } else if (i == 2) {
            ConfirmationDialog alertDialog = new ConfirmationDialog();
            ConfirmationDialog.configure(alertDialog, fragment.X1(R.string.action_leave), fragment.X1(R.string.alert_leave_team), fragment.X1(R.string.action_leave), false, null, 56);
            alertDialog.b3(fragment.Q1(), fragment.X1(R.string.action_leave));
            alertDialog.listener = new PrivilegeActionListener(fragment);
        }
    }

    /** The home bottom bar (kind 0): reselecting the tab on screen keeps that screen as it is. */
    @Override
    public void onNavigationItemReselected(android.view.MenuItem item) {
    }
}
