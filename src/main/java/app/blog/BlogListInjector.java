/*
 * Callback the component casts to, used to inject dependencies into a BlogListFragment.
 */
package app.blog;

import com.app.clivi.ui.profile.settings.blog.BlogListFragment;

public interface BlogListInjector {
  void injectBlogListFragment(BlogListFragment fragment);
}
