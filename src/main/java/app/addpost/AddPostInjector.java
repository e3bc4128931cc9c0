/*
 * Injection entry point that the fragment's component is cast to in order to fill
 * AddPostFragment's dependencies.
 */
package app.addpost;

import com.app.clivi.ui.home.addpost.AddPostFragment;

public interface AddPostInjector {
    void inject(AddPostFragment fragment);
}
