/*
 * Injection method that the fragment's Hilt component is cast to for FAQsFragment.
 */
package app.faq;

import com.app.clivi.ui.profile.settings.helpcenter.FAQsFragment;

public interface FaqsFragmentInjector {
    void injectFAQsFragment(FAQsFragment fragment);
}
