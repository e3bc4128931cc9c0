/*
 * Adapts one target object to many callback interfaces, among them a Google sign-in result, a
 * tournament filter menu choice, a message reaction, player listener events and cursor grouping,
 * with each method casting target to the type it needs. Only invoke reads kind, choosing between
 * two player listener calls; every other method ignores it. An instance therefore works only
 * through the interface matching the object it was built with.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.database.Cursor;

import com.app.clivi.ui.auth.signin.SignInFragment;
import com.app.clivi.ui.tournament.SearchTournamentFragment;
import com.app.clivi.ui.tournament.list.TournamentListViewModel;
import com.google.android.exoplayer2.p;
import com.google.android.exoplayer2.v_2;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.skydoves.powermenu.AbstractPowerMenu;

import app.media.BaseListAdapter;

import ew.g0_2;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.channel.list.header.ChannelListHeaderView;
import io.getstream.chat.android.ui.message.list.MessageListView;
import io.getstream.chat.android.ui.message.list.options.message.internal.MessageOptionsView;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import od.r;

import pf.m_2;

import sd.f0_2;

import ty.s_2;

public final class MultiTargetCallback implements androidx.activity.result.b_2, mm.h_2, pd.a_2.a_3, r.a_2, m_2.a_2, wd.b_2,
        ChannelListHeaderView.a_2, iu.c_2.c_3, MessageOptionsView.a_2 {
    public final int kind;
    public final Object target;

    public MultiTargetCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.activity.result.b_2
    public final void a(Object obj) {
        SignInFragment signInFragment = (SignInFragment) this.target;
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
        int i = SignInFragment.NONE;
        ew.m_2.f(signInFragment, "this$0");
        // Work happens only when y is -1; any exception while reading the account or building the
        // name is printed and swallowed.
        if (result.y == -1) {
            try {
                Intent intent = result.z;
                GoogleSignInAccount googleSignInAccount = null;
                // The account comes from the "parcel_google_account" extra; without it nothing is
                // launched.
                if (intent != null && intent.hasExtra("parcel_google_account")) {
                    googleSignInAccount = intent.getParcelableExtra("parcel_google_account");
                }
                GoogleSignInAccount googleSignInAccount2 = (GoogleSignInAccount) googleSignInAccount;
                if (googleSignInAccount2 != null) {
                    g0_2 userName = new g0_2();
                    userName.y = "";
                    Collection nameParts;
                    // userName starts empty and stays empty when C is null or s_2.b0 yields no
                    // parts.
                    if (googleSignInAccount2.C == null) {
                        nameParts = null;
                    } else {
                        nameParts = s_2.b0(googleSignInAccount2.C, new String[]{"\\s"}, 0, 6);
                    }
                    if (nameParts != null && !nameParts.isEmpty()) {
                        List nameParts1 = s_2.b0(googleSignInAccount2.C, new String[]{"\\s"}, 0, 6);
                        ew.m_2.c(nameParts1);
                        // With two or more parts the first two are joined with no separator, so
                        // parts ["Ann", "Lee", "Ray"] give "AnnLee"; a single part is used as is.
                        if (nameParts1.size() > 1) {
                            List nameParts2 = s_2.b0(googleSignInAccount2.C, new String[]{"\\s"}, 0, 6);
                            ew.m_2.c(nameParts2);
                            Object obj2 = nameParts2.get(0);
                            List nameParts3 = s_2.b0(googleSignInAccount2.C, new String[]{"\\s"}, 0, 6);
                            ew.m_2.c(nameParts3);
                            String str = "" + obj2 + nameParts3.get(1);
                            userName.y = str;
                        } else {
                            List nameParts4 = s_2.b0(googleSignInAccount2.C, new String[]{"\\s"}, 0, 6);
                            ew.m_2.c(nameParts4);
                            userName.y = (String) nameParts4.get(0);
                        }
                    }
                    // The login coroutine receives the fragment, the name holder and the account.
                    ug.b_2.v(a6.a_2.B(signInFragment), null, 0, new GoogleLoginCoroutine(signInFragment, userName, googleSignInAccount2, null), 3);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final Object e() {
        nd.m_2 initializer = (nd.m_2) this.target;
        // Calls c.a with 1 for each item b.x() yields, then returns null.
        for (hd.s_2 context : initializer.b.x()) {
            initializer.c.a(context, 1);
        }
        return null;
    }

    @Override
    public final com.google.android.exoplayer2.drm.d_2 f(p mediaItem) {
        // Ignores mediaItem and hands back the same target for every item.
        return (com.google.android.exoplayer2.drm.d_2) this.target;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            // Kind 4 passes state.m to n; every other kind passes the player's B to B.
            case 4:
                f0_2 state = (f0_2) this.target;
                v_2.b_2 listener = (v_2.b_2) obj;
                int i = com.google.android.exoplayer2.j_2.H;
                listener.n(state.m);
                return;
            default:
                com.google.android.exoplayer2.j_2 player = (com.google.android.exoplayer2.j_2) this.target;
                ((v_2.b_2) obj).B(player.B);
                return;
        }
    }

    @Override
    public final void j(int i, Object obj) {
        SearchTournamentFragment searchTournamentFragment = (SearchTournamentFragment) this.target;
        mm.i_2 dialogResult = (mm.i_2) obj;
        int i2 = SearchTournamentFragment.INITIAL_PAGE;
        ew.m_2.f(searchTournamentFragment, "this$0");
        AbstractPowerMenu abstractPowerMenu = searchTournamentFragment.powerMenu;
        if (abstractPowerMenu != null) {
            // G.b receives the chosen index whenever a menu exists, whether or not the filter
            // changes.
            abstractPowerMenu.G.b(i);
        }
        // Choosing the current filter again does nothing; a new filter is stored, the list
        // cleared, and tournaments reloaded with the current keyword.
        if (!ew.m_2.a(dialogResult.d.toString(), searchTournamentFragment.filterType)) {
            searchTournamentFragment.filterType = dialogResult.d.toString();
            BaseListAdapter baseListAdapter = searchTournamentFragment.adapter;
            if (baseListAdapter != null) {
                baseListAdapter.clearItems();
            }
            TournamentListViewModel.loadTournamentItems((TournamentListViewModel) searchTournamentFragment.viewModel.getValue(), searchTournamentFragment.filterType, searchTournamentFragment.searchKeyword, false, false, 12);
        }
    }

    @Override
    public final void b(Message message, String str) {
        MessageListView messageListView = (MessageListView) this.target;
        lw.m_2<Object>[] properties = MessageListView.e1;
        ew.m_2.f(messageListView, "this$0");
        ew.m_2.f(str, "reactionType");
        // Passes the message and reaction type straight to p0.a.
        messageListView.p0.a(message, str);
    }

    @Override // od.r.a_2
    public final Object apply(Object obj) {
        Map map = (Map) this.target;
        Cursor cursor = (Cursor) obj;
        ed.b_2 encoding = r.D;
        // Groups rows by the long in column 0: a key's set is created on first sight and gets an
        // r.b_2 built from columns 1 and 2. Example: rows (7, a, b) and (7, c, d) leave key 7 with
        // both entries.
        while (cursor.moveToNext()) {
            long j = cursor.getLong(0);
            Set set = (Set) map.get(Long.valueOf(j));
            if (set == null) {
                set = new HashSet();
                map.put(Long.valueOf(j), set);
            }
            set.add(new r.b_2(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }
}
