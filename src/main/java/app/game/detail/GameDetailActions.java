/*
 * Adapts two stored objects to three callback interfaces, and each method casts target and
 * argument to the types it needs. As a repository function it loads one batch of events from
 * SQLite, tops the batch up from other priorities, then joins each event with its rows from the
 * event_metadata table. As a menu listener it opens a remove or report confirmation dialog for a
 * hashtag on the game detail screen. An instance is only usable through the interface that matches
 * what it was built with.
 */
package app.game.detail;

import android.database.sqlite.SQLiteDatabase;

import app.ui.callbacks.MultiTargetCallback;

import com.app.clivi.R;
import com.app.clivi.data.models.response.HashtagData;
import com.app.clivi.ui.game.gamedetails.GameDetailFragment;

import dialog.ConfirmationDialog;

import events.EventFilter;
import events.EventMetadata;

import eventtypes.EventType;

import listeners.ListenerList;

import menu.ActionSelectListener;
import menu.DialogResult;

import persistence.EventRecord;
import persistence.EventRepository;
import persistence.SimpleEventRecord;

import subscribers.ChatSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Set;

public final class GameDetailActions implements ActionSelectListener, EventRepository.Function, ListenerList.Consumer {

    /**
     * Holds the repository for apply or the game detail fragment for onActionSelected; any other
     * type fails with a ClassCastException at the cast.
     */
    public final Object target;
    public final Object argument;

    public GameDetailActions(Object obj, Object obj2) {
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object apply(Object obj) {
        EventRepository eventRepository = (EventRepository) this.target;
        EventFilter eventFilter = (EventFilter) this.argument;
        SQLiteDatabase database = (SQLiteDatabase) obj;

        ArrayList events = eventRepository.getNextEvents(database, eventFilter, eventRepository.config.getBatchSize());

        // Fill the rest of the batch with events of the other types.
        for (EventType eventType : EventType.values()) {
            // The filter's own priority was already queried above, so it is skipped; the other
            // types are visited in enum declaration order.
            if (eventType != eventFilter.getPriority()) {
                // Remaining room: with a batch size of 10 and 4 events so far, the next type is
                // asked for at most 6, and a full list breaks out before any further query.
                int size = eventRepository.config.getBatchSize() - events.size();
                if (size <= 0) {
                    break;
                }
                events.addAll(eventRepository.getNextEvents(database, eventFilter.withPriority(eventType), size));
            }
        }

        HashMap hashMap = new HashMap();
        StringBuilder sb = new StringBuilder();
        sb.append("event_id IN (");
        // Builds a comma-separated id list: ids 7, 9 and 12 give event_id IN (7,9,12), with no
        // comma after the last id.
        for (int i = 0; i < events.size(); i++) {
            sb.append(((EventRecord) events.get(i)).getId());
            if (i < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');

        // The loop below reads the map as event id to a Set of Metadata entries, so the callback
        // must leave it in that shape.
        EventRepository.tryWithCursor(database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null), new MultiTargetCallback(3, hashMap));

        // Attach the loaded metadata to each event that has any.
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            EventRecord eventRecord = (EventRecord) listIterator.next();
            if (hashMap.containsKey(eventRecord.getId())) {
                EventMetadata.Builder builder = eventRecord.getMetadata().toBuilder();
                Iterator it = ((Set) hashMap.get(eventRecord.getId())).iterator();
                while (it.hasNext()) {
                    EventRepository.Metadata metadata = (EventRepository.Metadata) it.next();
                    builder.addMetadata(metadata.key, metadata.value);
                }
                // Records are replaced, not mutated: the new record keeps the id and filter but
                // carries the merged metadata, and set() keeps list order and size. Events with no
                // metadata rows keep their original record.
                listIterator.set(new SimpleEventRecord(eventRecord.getId(), eventRecord.getEventFilter(), builder.build()));
            }
        }
        return events;
    }

    @Override
    public final void invoke(Object obj) {
        ((ChatSubscriber) obj).onEventReceived();
    }

    @Override
    public final void onActionSelected(int i, Object obj) {
        GameDetailFragment gameDetailFragment = (GameDetailFragment) this.target;
        HashtagData hashtagData = (HashtagData) this.argument;
        DialogResult dialogResult = (DialogResult) obj;
        if (i != 0) {
            if (i == 1) {
                ConfirmationDialog confirmationDialog = new ConfirmationDialog();
                ConfirmationDialog.configure(confirmationDialog, gameDetailFragment.getString(R.string.lbl_report), gameDetailFragment.getString(R.string.msg_report_hashtag), gameDetailFragment.getString(R.string.lbl_report), false, null, 56);
                confirmationDialog.b3(gameDetailFragment.Q1(), gameDetailFragment.getString(R.string.action_report));
                // Confirming hands the hashtag and the fragment to the report callback.
                confirmationDialog.confirmListener = new HashtagReportCallback(hashtagData, gameDetailFragment);
            }
        } else {
            ConfirmationDialog confirmationDialog2 = new ConfirmationDialog();
            ConfirmationDialog.configure(confirmationDialog2, gameDetailFragment.getString(R.string.lbl_remove), gameDetailFragment.getString(R.string.msg_temove_hashtag), gameDetailFragment.getString(R.string.lbl_remove), false, null, 56);
            confirmationDialog2.b3(gameDetailFragment.Q1(), gameDetailFragment.getString(R.string.action_remove));
            confirmationDialog2.confirmListener = new HashtagRemoveCallback(hashtagData, gameDetailFragment);
        }
    }
}
