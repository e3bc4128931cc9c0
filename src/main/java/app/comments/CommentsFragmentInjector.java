package app.comments;

import com.app.clivi.ui.home.comments.CommentsFragment;

/**
 * The object returned by generatedComponent() must implement this interface for the comments
 * fragment's injection on attach to succeed.
 */
public interface CommentsFragmentInjector {
    void injectComments(CommentsFragment fragment);
}
