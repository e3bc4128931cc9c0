/*
 * One object serves two callback roles, and its two stored fields are cast differently in each
 * one. In a(), fragment is cast to r and newsListData to an app id string, and the code may hand a
 * y1.a_2 task to gb.r.c()'s executor. In j(), they are cast to ETeamDetailsFragment and
 * NewsListData and handle the edit and delete actions for a news item. Calling a method with the
 * wrong pair of objects throws a ClassCastException.
 */
package app.teams;

import com.app.clivi.R;
import com.app.clivi.data.models.response.teams.NewsListData;
import com.app.clivi.ui.teams.eteamdetails.ETeamDetailsFragment;

import dialog.AppAlertDialog;

import gb.k0_2;

import app.belsavo.viewstate.AppNavigator;

import ub.r;

public final class NewsListActionListener implements
        mm.h_2, jb.i_2.a_2 {

    public final Object fragment;
    public final Object newsListData;

    public NewsListActionListener(Object fragment, Object newsListData) {
        this.fragment = fragment;
        this.newsListData = newsListData;
    }

    public final void a() {
        r config = (r) this.fragment;
        String appId = (String) this.newsListData;
        // Each guarded block is skipped when zb.a_2.b returns true for its class, and any
        // Throwable is passed to zb.a_2.a with that class rather than thrown.
        if (!zb.a_2.b(jb.c_2.class)) {
            try {
                boolean userSettingEnabled = false;

                // A null config counts as disabled, so nothing is submitted.
                boolean settingEnabled = config != null && config.h;
                if (!zb.a_2.b(k0_2.class)) {
                    try {
                        k0_2.a.d();
                        userSettingEnabled = k0_2.h.a();
                    } catch (Throwable e) {
                        zb.a_2.a(k0_2.class, e);
                    }
                }
                // Both the config flag h and the value from k0_2.h.a() must be true, and a failure
                // while reading the latter leaves it false.
                if (settingEnabled && userSettingEnabled) {
                    if (!zb.a_2.b(jb.c_2.class)) {
                        try {
                            // The static flag is set before the task is submitted, so at most one
                            // task goes out while g stays true, even across instances.
                            if (!jb.c_2.g) {
                                jb.c_2.g = true;
                                gb.r.c().execute(new y1.a_2(1, appId));
                            }
                        } catch (Throwable e) {
                            zb.a_2.a(jb.c_2.class, e);
                        }
                    }
                }
            } catch (Throwable e) {
                zb.a_2.a(jb.c_2.class, e);
            }
        }
    }

    @Override
    public final void j(int nValue, Object resultObj) {

        ETeamDetailsFragment eTeamDetailsFragment = (ETeamDetailsFragment) this.fragment;
        NewsListData newsListData = (NewsListData) this.newsListData;
        // 0 opens the add-news screen with an EditNewsAction, 1 asks for delete confirmation, and
        // any other value returns with no effect.
        if (nValue != 0) {
            if (nValue != 1) {
                return;
            }
            AppAlertDialog alertDialog = new AppAlertDialog();
            AppAlertDialog.configure$default(alertDialog,
                    eTeamDetailsFragment.X1(R.string.action_delete),
                    eTeamDetailsFragment.X1(R.string.alert_delete_news),
                    eTeamDetailsFragment.X1(R.string.action_delete), false, null, 56);
            alertDialog.b3(eTeamDetailsFragment.Q1(),
                    eTeamDetailsFragment.X1(R.string.action_delete));
            // The DeleteNewsAction attached here carries the fragment and the news item that the
            // dialog's listener will act on.
            alertDialog.listener = new DeleteNewsAction(eTeamDetailsFragment, newsListData);
            return;
        }
        AppNavigator.navigate(eTeamDetailsFragment, R.id.action_eTeamDetails_to_addNewsFragment,
                new EditNewsAction(eTeamDetailsFragment, newsListData));
    }

}
