/*
 * Callback the component casts to, used to inject dependencies into a BlogDetailFragment.
 */
package app.blog;

import com.app.clivi.ui.profile.settings.blog.BlogDetailFragment;

public interface BlogDetailInjector {
  void injectBlogDetailFragment(BlogDetailFragment fragment);
}
