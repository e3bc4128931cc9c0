/*
 * Binds a single MessagePreviewView that is both the only field and the root returned by getRoot.
 */
package viewbinding;

import android.view.View;

import io.getstream.chat.android.ui.message.preview.internal.MessagePreviewView;

import androidx.viewbinding.ViewBinding;

public final class PreviewBinding
implements ViewBinding {
    public final MessagePreviewView preview;

    public PreviewBinding(MessagePreviewView messagePreviewView) {
        this.preview = messagePreviewView;
    }

    @Override
    public final View getRoot() {
        return this.preview;
    }
}
