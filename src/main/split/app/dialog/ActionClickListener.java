/*
 * Handles the play tap on an audio list item: kind 1 casts target to an AudioViewHolder and calls
 * its listener's onAudioAction. It then hides the play image and shows the pause image from the
 * holder's binding. Any other kind does nothing. The listener is notified first, so it runs even
 * when the binding is absent and no icon changes.
 */
package app.dialog;

import android.view.View;


import com.google.android.material.imageview.ShapeableImageView;


import app.binding.AudioItemBinding;
import app.feed2.AudioViewHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener shared by several screens; kind selects the target type and action.
 */
public final class ActionClickListener implements android.view.View.OnClickListener
{
    /**
     * Only 1 has a branch; every other value turns clicks into no-ops.
     */
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View v)
    {
        int kind = this.kind;
        switch (kind) {
            
            case 1:{
                // Swaps the play icon for the pause icon after notifying the listener; a null
                // binding skips the icon swap.
                final AudioViewHolder holder = (AudioViewHolder) this.target;
                if (holder.getListener() != null) {
                    holder.getListener().onAudioAction(holder);
                }

                AudioItemBinding binding = holder.getBinding();
                View view;
                if (binding == null) {
                    view = null;
                } else {
                    view = binding.playImage;
                }
                if (view != null) {

                    // 8 is View.GONE, so the play image also gives up its layout space to the
                    // pause image.
                    view.setVisibility(8);
                }

                AudioItemBinding binding2 = holder.getBinding();
                ShapeableImageView pauseImage = null;
                if (binding2 != null) {
                    pauseImage = binding2.pauseImage;
                }

                if (pauseImage != null)
                {
                    // 0 is View.VISIBLE.
                    pauseImage.setVisibility(0);
                }
                    return;
 
            }
            default:
                return;
        }

    }
}
