/*
 * Maps a menu position to a confirmation dialog for one hashtag. It builds a BelsavoAlertDialog,
 * fills its texts from string resources, shows it on the fragment's child fragment manager, then
 * attaches a callback that carries the hashtag and the fragment.
 */
package app.game.detail;

import app.dialog.BelsavoAlertDialog;

import com.app.clivi.R;
import com.app.clivi.data.models.response.HashtagData;
import com.app.clivi.ui.game.gamedetails.GameDetailFragment;

import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenuItem;

/**
 * The game detail screen's hashtag menu: the first entry asks to remove the hashtag, the second to
 * report it, each in a BelsavoAlertDialog whose listener does the work. target is the
 * GameDetailFragment and argument the hashtag.
 */
public final class GameDetailActions implements OnMenuItemClickListener<PowerMenuItem> {

    public final Object target;
    public final Object argument;

    public GameDetailActions(Object obj, Object obj2) {
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void onItemClick(int i, PowerMenuItem obj) {
        // Both casts run before the position is checked, so a target that is not a
        // GameDetailFragment, or an argument that is not a HashtagData, throws even for positions
        // that open nothing.
        GameDetailFragment gameDetailFragment = (GameDetailFragment) this.target;
        HashtagData hashtagData = (HashtagData) this.argument;
        // The outer else handles position 0 and position 1 is tested inside it, so any other
        // position passes through both and opens nothing.
        if (i != 0) {
            if (i == 1) {
                BelsavoAlertDialog confirmationDialog = new BelsavoAlertDialog();
                // Title and button text share the same string resource.
                confirmationDialog.configure(gameDetailFragment.getString(R.string.lbl_report), gameDetailFragment.getString(R.string.msg_report_hashtag), gameDetailFragment.getString(R.string.lbl_report), false, "");
                confirmationDialog.show(gameDetailFragment.getChildFragmentManager(), gameDetailFragment.getString(R.string.action_report));
                confirmationDialog.setListener(new HashtagReportCallback(hashtagData, gameDetailFragment));
            }
        } else {
            BelsavoAlertDialog confirmationDialog2 = new BelsavoAlertDialog();
            // configure takes the title, message and button text from resources, then false and an
            // empty string, the same two trailing values the report dialog gets.
            confirmationDialog2.configure(gameDetailFragment.getString(R.string.lbl_remove), gameDetailFragment.getString(R.string.msg_temove_hashtag), gameDetailFragment.getString(R.string.lbl_remove), false, "");
            confirmationDialog2.show(gameDetailFragment.getChildFragmentManager(), gameDetailFragment.getString(R.string.action_remove));
            confirmationDialog2.setListener(new HashtagRemoveCallback(hashtagData, gameDetailFragment));
        }
    }
}
