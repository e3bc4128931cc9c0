/*
 * Hilt component contract that injects dependencies into a DefaultImageFragment.
 */
package app.auth.defaultimage;

import com.app.clivi.ui.auth.defaultimage.DefaultImageFragment;

public interface FragmentInjector {

  void injectDefaultImage(DefaultImageFragment fragment);
}
