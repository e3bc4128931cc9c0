/*
 * Injection entry point used to supply SharePostFragment's dependencies from its component.
 */
package app.addpost;

import com.app.clivi.ui.home.addpost.SharePostFragment;

public interface SharePostInjector {
    void inject(SharePostFragment fragment);
}
