package app.onboarding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.app.clivi.data.models.response.game.GameListData;

import kotlin.jvm.internal.Intrinsics;

/**
 * CompoundButton.OnCheckedChangeListener implementation for handling game selection changes.
 */
public final class GameCheckListener implements CompoundButton.OnCheckedChangeListener {

    // Constants

    private static final int VISIBLE = View.VISIBLE;

    /**
     * Used instead of GONE, so hidden views keep their space and the row does not shift.
     */
    private static final int INVISIBLE = View.INVISIBLE;

    public final GameSyncAdapter adapter;

    /**
     * Index into adapter.items; it must still be valid when the box is toggled.
     */
    public final int position;

    public final GameSyncAdapter.GameSyncViewHolder holder;

    /**
     * The model that gets updated; item is what the listener receives.
     */
    public final GameListData game;

    public final GameListData item;

    public GameCheckListener(
        @NonNull GameSyncAdapter adapter,
        int position,
        @NonNull GameSyncAdapter.GameSyncViewHolder holder,
        @NonNull GameListData game,
        @NonNull GameListData item
    ) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.game = game;
        this.item = item;
    }

    /**
     * Handles changes in checkbox state and updates the UI and model accordingly.
     *
     * @param buttonView The checkbox button that was clicked
     * @param isChecked Whether the checkbox is checked or unchecked
     */
    @Override
    public final void onCheckedChanged(@NonNull CompoundButton buttonView, boolean isChecked) {
        // Determine the current state from the adapter if available
        GameListData adapterGame = adapter.items.get(position);
        // A null entry or a null flag counts as not selected.
        boolean isCurrentlySelected = adapterGame != null &&
        Intrinsics.areEqual(adapterGame.isSelected(),true);

        // Followed counts like selected, so either flag makes the toggle clear all three.
        boolean isCurrentlyFollowed = adapterGame != null &&
        Intrinsics.areEqual( adapterGame.isFollowed(),true);

        // Prepare to toggle the state
        boolean newState = !(isCurrentlySelected || isCurrentlyFollowed);

        // Update the checkbox and model in all cases
        holder.binding.cbGameSelect.setTag(Integer.valueOf(position));
        // Checked, selected and followed are always set to the same value here, keeping them in
        // step.
        game.setChecked(newState);
        game.setSelected(newState);
        game.setFollowed(newState);

        // UI updates - visibility follows the selection state
        int visibility = newState ? VISIBLE : INVISIBLE;
        holder.binding.ivGameSelectedTick.setVisibility(visibility);
        holder.binding.progressBar.setVisibility(visibility);

        // Start progress animation only when checked
        if (newState) {
            // Runs only on selection; on deselection the views are just hidden.
            holder.animateProgress();
        }

        // Notify listener of the selection change
        adapter.listener.onGameSelected(item);
    }
}
