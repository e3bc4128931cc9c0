package app.blog;

import com.app.belsavo.ui.profile.settings.blog.BlogListFragment;

/**
 * Component contract that supplies the dependencies of a BlogListFragment.
 */
public interface BlogListInjector {
  void inject(BlogListFragment fragment);
}
